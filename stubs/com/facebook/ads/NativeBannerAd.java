// PENDING(area-browser): placeholder for the ad SDK stand-in of issue "Ad SDK stand-ins and the ad host" (stubs-ads branch), only the members MainActivity calls; delete when that branch is merged.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd {
    public NativeBannerAd(Context context, String placementId) {
    }

    public Builder buildLoadAdConfig() {
        return new Builder();
    }

    public void loadAd(Config config) {
    }

    public static class Builder {
        public Builder withAdListener(NativeAdListener listener) {
            return this;
        }

        public Config build() {
            return new Config();
        }
    }

    public static class Config {
    }
}
