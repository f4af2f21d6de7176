/** Stand-in for AppLovin's AppLovinInterstitialAdDialog: showAndRender reports displayed, then hidden. */
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import ads.stub.StubAds;

public class AppLovinInterstitialAdDialog {
    private AppLovinAdDisplayListener adDisplayListener;
    private AppLovinAdClickListener adClickListener;
    private AppLovinAdVideoPlaybackListener adVideoPlaybackListener;

    AppLovinInterstitialAdDialog() {
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.adDisplayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        this.adClickListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        this.adVideoPlaybackListener = listener;
    }

    /**
     * Nothing is shown and hidden follows displayed at once in this stub, unlike the SDK, where
     * hidden comes when the user closes the ad.
     */
    public void showAndRender(AppLovinAd ad) {
        StubAds.post(() -> {
            if (adDisplayListener != null) {
                adDisplayListener.adDisplayed(ad);
            }
        });
        StubAds.post(() -> {
            if (adDisplayListener != null) {
                adDisplayListener.adHidden(ad);
            }
        });
    }
}
