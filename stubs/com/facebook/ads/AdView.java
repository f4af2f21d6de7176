/** Stand-in for Audience Network's banner AdView: loads answer no fill, or show a plain view when AdFill.fill is set. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import ads.stub.AdFill;
import ads.stub.StubAds;

public class AdView extends FrameLayout implements Ad {
    private boolean destroyed;

    /**
     * Placement id and size are ignored here, unlike Audience Network, which requests ads for that
     * placement at that size.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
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
                removeAllViews();
                addView(StubAds.view(getContext()));
                config.listener.onAdLoaded(this);
            } else {
                config.listener.onError(this, new AdError(StubAds.NO_FILL_CODE, StubAds.NO_FILL_MESSAGE));
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public static final class LoadConfig {
        private final AdListener listener;

        private LoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static final class LoadConfigBuilder {
        private AdListener listener;

        private LoadConfigBuilder() {
        }

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
