/** Stand-in for Audience Network's InterstitialAd: loads answer no fill; with AdFill.fill it becomes loaded and show reports displayed, then dismissed. */
package com.facebook.ads;

import android.content.Context;

import ads.stub.AdFill;
import ads.stub.StubAds;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        // The fill choice is read at call time and no request goes out, whereas the SDK fetches an
        // ad for the placement id, which this stub ignores.
        final boolean fill = AdFill.fill;
        StubAds.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (fill) {
                loaded = true;
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError(StubAds.NO_FILL_CODE, StubAds.NO_FILL_MESSAGE));
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded && !destroyed;
    }

    public void show() {
        if (!isAdLoaded()) {
            return;
        }
        loaded = false;
        // Nothing is drawn here: the displayed and dismissed callbacks are posted back to back,
        // whereas the SDK opens a full-screen ad and reports dismissal only when the user closes
        // it.
        StubAds.post(() -> {
            if (!destroyed && listener != null) {
                listener.onInterstitialDisplayed(this);
            }
        });
        StubAds.post(() -> {
            if (!destroyed && listener != null) {
                listener.onInterstitialDismissed(this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    public static final class LoadConfig {
        private final InterstitialAdListener listener;

        private LoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class LoadConfigBuilder {
        private InterstitialAdListener listener;

        private LoadConfigBuilder() {
        }

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
