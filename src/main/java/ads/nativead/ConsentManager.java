/*
 * Asks the consent SDK for the user's consent status for one publisher id taken from stored
 * preferences, and reports every outcome through a single ConsentCallback. requestConsentInfo runs
 * the update task. When the request location is in the EEA or unknown and the status has ordinal
 * 0, it may call showConsentForm, whose close or error again ends in the callback. The context is
 * held weakly, so both public methods return without calling back once it has been collected.
 * consentForm is shared between showConsentForm and its listener, which shows the form once it has
 * loaded.
 */
package ads.nativead;

import android.content.Context;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import support.core.core.StringDecoder;
import storage.util.prefs.core.data.PrefsStore;

public class ConsentManager {
    public final String tag = ConsentManager.class.getSimpleName();
    /**
     * Singleton fetched once in the constructor and later passed to the update task as the object
     * it refreshes.
     */
    public ConsentInformation consentInformation;
    public final ConsentCallback callback;
    /**
     * Weak so the manager does not keep the Context alive; each entry point checks get() for null
     * first.
     */
    public WeakReference<Context> contextRef;
    /**
     * Assigned before load() is called, because the form listener reads this field to show the
     * form.
     */
    public ConsentForm consentForm;

    public ConsentManager(Context context, ConsentCallback callback) {
        this.contextRef = new WeakReference<>(context);
        this.callback = callback;
        consentInformation = ConsentInformation.getInstance(contextRef.get());
    }

    public void showConsentForm() {
        if (contextRef.get() == null) {
            return;
        }
        // Stays null if the configured URL is malformed, and the builder then receives null.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(AdConfig.privacyPolicyUrl);
        } catch (MalformedURLException e) {
            StringDecoder.decode(4910549541234264820L);
        }

        ConsentForm.Builder builder = new ConsentForm.Builder(contextRef.get(), privacyUrl);

        builder.withListener(new ConsentFormListener() {
            @Override
            public void onConsentFormLoaded() {
                // Non-null here because the field is assigned before load() starts.
                consentForm.show();
            }

            @Override
            public void onConsentFormClosed(ConsentStatus consentStatus, Boolean flag) {
                // Every status other than PERSONALIZED, UNKNOWN included, is reported as
                // NON_PERSONALIZED.
                if (consentStatus.equals(ConsentStatus.PERSONALIZED)) {
                    callback.onStatus(ConsentStatus.PERSONALIZED);
                } else {
                    callback.onStatus(ConsentStatus.NON_PERSONALIZED);
                }

            }

            @Override
            public void onConsentFormError(String errorDescription) {
                StringDecoder.decode(4910549794637335284L);
                // A form error is reported as UNKNOWN and the form is not retried.
                callback.onStatus(ConsentStatus.UNKNOWN);
            }

            @Override
            public void onConsentFormOpened() {
            }
        });
        // Both choices are offered, so a closed form can yield either personalized or
        // non-personalized status.
        builder.withPersonalizedAdsOption();
        builder.withNonPersonalizedAdsOption();
        consentForm = new ConsentForm(builder, null);
        consentForm.load();

    }

    /**
     * shouldShowForm only matters for a status with ordinal 0: it chooses between showing the form
     * and reporting NON_PERSONALIZED.
     */
    public void requestConsentInfo(final boolean shouldShowForm) {
        if (contextRef.get() == null) {
            return;
        }
        String pubIdTemp = PrefsStore.getString(contextRef.get(), StringDecoder.decode(4910549670083283700L));
        // Default id kept when the pattern finds no match in the stored string.
        String pubIdFinal = StringDecoder.decode(4910549605658774260L);
        final String livePublisherId = pubIdTemp;
        Pattern pattern = Pattern.compile(StringDecoder.decode(4910549601363806964L));
        Matcher matcher = pattern.matcher(livePublisherId);
        // The last match's first group becomes the publisher id
        while (matcher.find()) {
            pubIdFinal = matcher.group(1);
        }
        // The update request covers exactly one publisher id.
        String[] publisherIds = {pubIdFinal};
        ConsentInformation informationOld = this.consentInformation;
        ConsentInfoUpdateListener callBack = new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // Outside the EEA, and with a known location, the status is ignored and
                // NON_PERSONALIZED is always reported.
                if (ConsentInformation.getInstance(contextRef.get())
                        .isRequestLocationInEeaOrUnknown()) {
                    // Handled by the status's position in ConsentStatus
                    switch (consentStatus.ordinal()) {
                        case 0:
                            StringDecoder.decode(4910550133939751668L);
                            if (shouldShowForm) {
                                showConsentForm();
                            } else {
                                callback.onStatus(ConsentStatus.NON_PERSONALIZED);
                            }
                            break;
                        // Ordinals 1 and 2 pass the SDK status through unchanged.
                        case 1:
                            StringDecoder.decode(4910550009385700084L);
                            callback.onStatus(consentStatus);
                            break;
                        case 2:
                            StringDecoder.decode(4910550065220274932L);
                            callback.onStatus(consentStatus);
                            break;
                    }
                } else {
                    StringDecoder.decode(4910549936371256052L);
                    callback.onStatus(ConsentStatus.NON_PERSONALIZED);
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // Update failure is reported as UNKNOWN, without showing a form.
                callback.onStatus(ConsentStatus.UNKNOWN);
            }
        };
        ConsentInformation consentInfo = informationOld;
        boolean consentDebugEnabled = this.consentInformation.isTestDevice();
        List<String> publisherIdsList = Arrays.asList(publisherIds);
        if (!consentDebugEnabled) {
            String.valueOf(this.consentInformation.getHashedDeviceId()).length();
        }
        // Combines the fixed config endpoint, the shared ConsentInformation, the one-id list and
        // the listener; execute starts it with no arguments and results arrive through the
        // listener.
        ConsentInformation.ConsentInfoUpdateTask consentInfoUpdateTask = new ConsentInformation
                .ConsentInfoUpdateTask("https://adservice.google.com/getconfig/pubvendors", consentInfo, publisherIdsList, callBack);
        consentInfoUpdateTask.execute(new Void[0]);

    }

    /**
     * Single sink for every status the manager reports, whether from the update or from the form.
     */
    public interface ConsentCallback {
        void onStatus(ConsentStatus status);
    }


}
