/** Stand-in for AppLovin's AppLovinAdView: loads answer no fill, or show a plain view when AdFill.fill is set. */
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;

import ads.stub.AdFill;
import ads.stub.StubAds;

public class AppLovinAdView extends FrameLayout {
    private AppLovinAdLoadListener adLoadListener;
    private AppLovinAdClickListener adClickListener;
    private AppLovinAdDisplayListener adDisplayListener;
    private boolean destroyed;

    /**
     * The ad size is ignored in this stub, unlike AppLovin's view, which requests and lays out ads
     * of that size.
     */
    public AppLovinAdView(AppLovinAdSize adSize, Context context) {
        super(context);
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.adLoadListener = listener;
    }

    /**
     * Click and display listeners are stored but never called here, unlike the SDK, which reports
     * clicks and displays through them.
     */
    public void setAdClickListener(AppLovinAdClickListener listener) {
        this.adClickListener = listener;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.adDisplayListener = listener;
    }

    public void loadNextAd() {
        final boolean fill = AdFill.fill;
        StubAds.post(() -> {
            if (destroyed || adLoadListener == null) {
                return;
            }
            if (fill) {
                removeAllViews();
                addView(StubAds.view(getContext()));
                adLoadListener.adReceived(new AppLovinAd());
            } else {
                adLoadListener.failedToReceiveAd(StubAds.NO_FILL_CODE);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
