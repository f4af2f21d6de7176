/** Stand-in for the Google Consent SDK's ConsentForm: load reports loaded; show reports opened, then closed with no error. */
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

import ads.stub.StubAds;

public class ConsentForm {
    private final ConsentFormListener listener;

    public ConsentForm(Builder builder, Object unused) {
        this.listener = builder.listener;
    }

    public void load() {
        StubAds.post(() -> {
            if (listener != null) {
                listener.onConsentFormLoaded();
            }
        });
    }

    public void show() {
        StubAds.post(() -> {
            if (listener != null) {
                listener.onConsentFormOpened();
            }
        });
        StubAds.post(() -> {
            if (listener != null) {
                // No form is shown and the builder's options are ignored: every show closes as
                // non-personalised with no ad-free choice, whereas the real form lets the user
                // pick.
                listener.onConsentFormClosed(ConsentStatus.NON_PERSONALIZED, Boolean.FALSE);
            }
        });
    }

    public static class Builder {
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyPolicyUrl) {
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            return this;
        }
    }
}
