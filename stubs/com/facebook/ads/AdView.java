// PENDING(area-browser): placeholder for the ad SDK stand-in of issue "Ad SDK stand-ins and the ad host" (stubs-ads branch), only the members MainActivity calls; delete when that branch is merged.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public Builder buildLoadAdConfig() {
        return new Builder();
    }

    public void loadAd(Config config) {
    }

    public static class Builder {
        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public Config build() {
            return new Config();
        }
    }

    public static class Config {
    }
}
