package ads.nativead;

import consent.messaging.platform.form.ConsentFormError;
import consent.messaging.platform.form.FormLoadFailureListener;

/**
 * Reports a consent form that failed to load to the manager's callback as -1.
 */
public class ConsentFormErrorListener implements FormLoadFailureListener {

    public final UmpConsentManager manager;

    public ConsentFormErrorListener(UmpConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConsentFormLoadFailure(ConsentFormError formError) {
        manager.callback.onResult(-1);
    }
}
