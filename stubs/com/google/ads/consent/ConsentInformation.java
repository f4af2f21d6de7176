/** Stand-in for the Google Consent SDK's ConsentInformation: the user is outside the EEA unless a test sets AdFill.consentRequired, and an update task answers without a network call, or fails as it does offline while a test sets AdFill.consentOffline. */
package com.google.ads.consent;

import android.content.Context;

import java.util.List;

import ads.stub.AdFill;
import ads.stub.StubAds;

public class ConsentInformation {
    private static ConsentInformation instance;

    private ConsentInformation() {
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return AdFill.consentRequired;
    }

    public boolean isTestDevice() {
        return false;
    }

    public String getHashedDeviceId() {
        return "";
    }

    public static class ConsentInfoUpdateTask {
        private final ConsentInfoUpdateListener listener;

        public ConsentInfoUpdateTask(String url, ConsentInformation consentInformation, List<String> publisherIds, ConsentInfoUpdateListener listener) {
            this.listener = listener;
        }

        public void execute(Void... params) {
            if (AdFill.consentOffline) {
                StubAds.post(() -> listener.onFailedToUpdateConsentInfo("offline"));
            } else {
                StubAds.post(() -> listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN));
            }
        }
    }
}
