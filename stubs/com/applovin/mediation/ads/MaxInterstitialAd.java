/** Stand-in for AppLovin MAX's MaxInterstitialAd: loads answer no fill; with AdFill.fill it becomes ready and showAd reports displayed, then hidden. */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import ads.stub.AdFill;
import ads.stub.StubAds;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd ad;
    private boolean destroyed;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fill = AdFill.fill;
        StubAds.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (fill) {
                ad = new MaxAd();
                listener.onAdLoaded(ad);
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxError(StubAds.NO_FILL_MESSAGE));
            }
        });
    }

    public boolean isReady() {
        return ad != null && !destroyed;
    }

    /**
     * This stub only posts displayed then hidden with no screen shown, unlike MAX, which opens a
     * full-screen ad that stays until closed.
     */
    public void showAd() {
        if (!isReady()) {
            return;
        }
        final MaxAd shown = ad;
        ad = null;
        StubAds.post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdDisplayed(shown);
            }
        });
        StubAds.post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdHidden(shown);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        ad = null;
    }
}
