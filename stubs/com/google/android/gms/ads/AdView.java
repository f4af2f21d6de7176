/** Stand-in for Google Mobile Ads' AdView: a banner view whose loads answer no fill, or show a plain view when AdFill.fill is set. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import ads.stub.AdFill;
import ads.stub.StubAds;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Nothing checks that the ad size and unit id are set, which the real AdView requires before
     * loading; the fill choice is read at call time.
     */
    public void loadAd(AdRequest request) {
        final boolean fill = AdFill.fill;
        StubAds.post(() -> {
            AdListener listener = adListener;
            if (listener == null) {
                return;
            }
            if (fill) {
                removeAllViews();
                addView(StubAds.view(getContext()));
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
