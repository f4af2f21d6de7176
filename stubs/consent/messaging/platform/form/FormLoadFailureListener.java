/** Stand-in for the User Messaging Platform's OnConsentFormLoadFailureListener: the second listener of a consent form load. */
package consent.messaging.platform.form;

public interface FormLoadFailureListener {
    void onConsentFormLoadFailure(ConsentFormError formError);
}
