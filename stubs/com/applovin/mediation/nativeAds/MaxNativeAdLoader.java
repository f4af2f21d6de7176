/** Stand-in for AppLovin MAX's MaxNativeAdLoader: loads answer no fill, or hand over a plain native view when AdFill.fill is set. */
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import ads.stub.AdFill;
import ads.stub.StubAds;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fill = AdFill.fill;
        StubAds.post(() -> {
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd());
            } else {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError(StubAds.NO_FILL_MESSAGE));
            }
        });
    }

    /**
     * Destroying does nothing in this stub, unlike MAX, which releases the given native ad's
     * resources.
     */
    public void destroy(MaxAd ad) {
    }
}
