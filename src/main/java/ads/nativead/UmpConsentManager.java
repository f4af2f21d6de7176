package ads.nativead;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzd;

import java.lang.ref.WeakReference;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.ConsentInformation;

/**
 * Requests consent information through the User Messaging Platform SDK
 * and loads the consent form.
 */
public class UmpConsentManager {
    /**
     * Weak, so this manager does not keep a finished activity alive; the request and form methods
     * return early once it is cleared.
     */
    public WeakReference<Activity> activityRef;
    public ConsentForm consentForm;
    public ConsentInformation consentInfo;
    public ConsentRequestParameters requestParams;
    public Callback callback;
    public String tag = UmpConsentManager.class.getSimpleName();

    /**
     * Callback to inform about the consent status.
     */
    public interface Callback {
        void onResult(int statusCode);
    }

    /**
     * Constructor for UmpConsentManager.
     *
     * @param activity The activity from which consent is being requested.
     * @param callback Callback to notify the result of the consent operation.
     */
    public UmpConsentManager(Activity activity, Callback callback) {
        this.activityRef = new WeakReference<>(activity);
        this.callback = callback;
        // No options are set on the builder before the parameters are built.
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        requestParams = new ConsentRequestParameters(builder);
        // Safe to dereference here because the constructor argument still holds the activity
        // strongly.
        consentInfo = zzd.zza(activityRef.get()).zzb();
    }

    /**
     * Requests a consent information update, resetting the stored consent information first if asked.
     *
     * @param reset   Whether to reset the consent information.
     */
    public void requestConsentInfo(boolean reset) {
        if (activityRef.get() == null) return;
        // Reset clears stored consent before the update, so the request starts with no saved
        // state.
        if (reset) consentInfo.reset();
        // Both listeners are empty anonymous implementations, so neither success nor failure of
        // the update is acted on here.
        consentInfo.requestConsentInfoUpdate(
                activityRef.get(),
                requestParams,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {},
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {});
    }

    /**
     * Loads the consent form while the activity is still available.
     *
     * @param manager The UmpConsentManager instance responsible for managing the consent.
     */
    public static void loadForm(UmpConsentManager manager) {
        // Does nothing once the activity is gone, so a form load never starts without a context.
        if (manager.activityRef.get() == null) return;
        Context context = manager.activityRef.get();
        ConsentFormLoadListener formLoadListener =
                new ConsentFormLoadListener(manager);
        ConsentFormErrorListener formErrorListener =
                new ConsentFormErrorListener(manager);
        // The load outcome goes to the two form listeners, each holding this manager.
        zzd.zza(context)
                .zzc()
                .zza(formLoadListener, formErrorListener);
    }

    /**
     * Updates the consent information, then loads the form, which is shown when consent is
     * required; the callback gets the resulting status.
     */
    public void show(boolean reset) {
        requestConsentInfo(reset);
        loadForm(this);
    }

    public static void onFormDismissed(UmpConsentManager manager) {
        manager.callback.onResult(manager.consentInfo.getConsentStatus());
    }
}
