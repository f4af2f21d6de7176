package ads.nativead;

import androidx.annotation.Nullable;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.ump.ConsentForm;
import support.core.core.StringDecoder;

/**
 * Keeps the loaded form on the manager, then either shows it or reports the current consent status
 * straight to the callback.
 */
public class ConsentFormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    public final UmpConsentManager manager;

    public ConsentFormLoadListener(UmpConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {

        // Stored before the status check, so the manager holds the form even when it is never
        // shown.
        manager.consentForm = consentForm;

        // Check if the user needs to provide consent.
        if (manager.consentInfo.getConsentStatus() == 2) {

            // Show the consent form.
            consentForm.show(
                    manager.activityRef.get(),
                    new ConsentForm.OnConsentFormDismissedListener() {
                        // Runs on every dismissal, with or without an error; formError is not
                        // passed on.
                        @Override
                        public void onConsentFormDismissed(@Nullable FormError formError) {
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
