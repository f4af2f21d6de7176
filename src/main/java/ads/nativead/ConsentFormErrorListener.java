package ads.nativead;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Reports a consent form that failed to load to the manager's callback as -1.
 */
public class ConsentFormErrorListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {

    public final UmpConsentManager manager;

    public ConsentFormErrorListener(UmpConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        manager.callback.onResult(-1);
    }
}
