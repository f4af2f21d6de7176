/** Stand-in for the Google Consent SDK's ConsentInfoUpdateListener, with its two callbacks (updated, failed). */
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
