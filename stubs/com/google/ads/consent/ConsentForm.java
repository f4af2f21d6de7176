/** Stand-in for the Google Consent SDK's ConsentForm, under the scrambled names its callers use: load reports loaded; show reports opened, then closed with no error. */
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

import ads.stub.StubAds;

public class ConsentForm {
    private final ConsentFormListener listener;

    public ConsentForm(Builder builder, Object unused) {
        this.listener = builder.listener;
    }

    public void g1YqFIrBahMrt6UR() {
        StubAds.post(() -> {
            if (listener != null) {
                listener.erHIyj5ATbIxMOZ();
            }
        });
    }

    public void XLO4ChrJftZs2Lf9cc1FpD() {
        StubAds.post(() -> {
            if (listener != null) {
                listener.zPwSNDjJtlApvHDR();
            }
        });
        StubAds.post(() -> {
            if (listener != null) {
                listener.AOLbqTSRPHuAlL(ConsentStatus.NON_PERSONALIZED, Boolean.FALSE);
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

        public Builder ynJ37oPyWxjSdtH6bXb() {
            return this;
        }

        public Builder XLO4ChrJftZs2Lf9cc1FpD() {
            return this;
        }
    }
}
