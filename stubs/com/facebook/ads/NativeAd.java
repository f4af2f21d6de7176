/** Stand-in for Audience Network's NativeAd: loads answer no fill, or report loaded when AdFill.fill is set. */
package com.facebook.ads;

import android.content.Context;

import ads.stub.AdFill;
import ads.stub.StubAds;

public class NativeAd implements Ad {
    private boolean destroyed;

    public NativeAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        final boolean fill = AdFill.fill;
        StubAds.post(() -> {
            if (destroyed || config.listener == null) {
                return;
            }
            if (fill) {
                // Only onAdLoaded fires here, and the placement id is ignored; the SDK also calls
                // onMediaDownloaded once the ad's media has downloaded.
                config.listener.onAdLoaded(this);
            } else {
                config.listener.onError(this, new AdError(StubAds.NO_FILL_CODE, StubAds.NO_FILL_MESSAGE));
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public static final class LoadConfig {
        private final NativeAdListener listener;

        private LoadConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class LoadConfigBuilder {
        private NativeAdListener listener;

        private LoadConfigBuilder() {
        }

        public LoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
