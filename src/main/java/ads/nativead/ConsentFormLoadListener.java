package ads.nativead;

import androidx.annotation.Nullable;

import consent.messaging.platform.form.ConsentFormError;
import consent.messaging.platform.form.FormLoadSuccessListener;
import consent.messaging.platform.form.LoadedConsentForm;
import support.core.core.StringDecoder;

/**
 * Keeps the loaded form on the manager, then either shows it or reports the current consent status
 * straight to the callback.
 */
public class ConsentFormLoadListener implements FormLoadSuccessListener {

    public final UmpConsentManager manager;

    public ConsentFormLoadListener(UmpConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConsentFormLoadSuccess(LoadedConsentForm consentForm) {

        // Stored before the status check, so the manager holds the form even when it is never
        // shown.
        manager.consentForm = consentForm;

        // Check if the user needs to provide consent.
        if (manager.consentInfo.getConsentStatus() == 2) {

            // Show the consent form.
            consentForm.show(
                    manager.activityRef.get(),
                    new LoadedConsentForm.DismissedListener() {
                        // Runs on every dismissal, with or without an error; formError is not
                        // passed on.
                        @Override
                        public void onDismissed(@Nullable ConsentFormError formError) {
                            // Handle dismissal.

                            UmpConsentManager.onFormDismissed(
                                    manager);

                        }
                    });
        } else {
            // Consent form not required.
            StringDecoder.decode(4910549098852633332L);

            // The status is read again at reporting time. The shown-form path reports through
            // onFormDismissed instead.
            manager.callback.onResult(manager.consentInfo.getConsentStatus());
        }
    }
}
