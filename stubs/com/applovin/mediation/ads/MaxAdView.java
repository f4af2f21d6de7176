/** Stand-in for AppLovin MAX's MaxAdView: loads answer no fill, or show a plain view when AdFill.fill is set. */
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import ads.stub.AdFill;
import ads.stub.StubAds;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fill = AdFill.fill;
        StubAds.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (fill) {
                removeAllViews();
                addView(StubAds.view(getContext()));
                listener.onAdLoaded(new MaxAd());
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxError(StubAds.NO_FILL_MESSAGE));
            }
        });
    }

    /**
     * Both refresh calls do nothing here, unlike MAX, where a started banner reloads on a timer
     * until stopped.
     */
    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
