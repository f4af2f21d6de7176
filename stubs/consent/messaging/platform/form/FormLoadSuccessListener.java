/** Stand-in for the User Messaging Platform's OnConsentFormLoadSuccessListener, under the names its callers use. */
package consent.messaging.platform.form;

public interface FormLoadSuccessListener {
    void onConsentFormLoadSuccess(LoadedConsentForm consentForm);
}
