/** Stand-in for Audience Network's AudienceNetworkAds: initialising reports success to the init listener on the main looper. */
package com.facebook.ads;

import android.content.Context;

import ads.stub.StubAds;

public final class AudienceNetworkAds {
    private static volatile boolean initialized;

    private AudienceNetworkAds() {
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static final class InitResult {
        private final String message;

        private InitResult(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public static final class InitSettingsBuilder {
        private InitListener listener;

        private InitSettingsBuilder() {
        }

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            // Success is always reported after a main-looper post, with nothing set up; the real
            // SDK initialises its components and can report a failed result.
            StubAds.post(() -> {
                initialized = true;
                if (listener != null) {
                    listener.onInitialized(new InitResult("Initialized."));
                }
            });
        }
    }
}
