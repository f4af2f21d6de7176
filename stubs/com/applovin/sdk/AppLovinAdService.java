/** Stand-in for AppLovin's AppLovinAdService: loads answer no fill, or hand over a plain ad when AdFill.fill is set. */
package com.applovin.sdk;

import ads.stub.AdFill;
import ads.stub.StubAds;

public class AppLovinAdService {
    AppLovinAdService() {
    }

    public void loadNextAd(AppLovinAdSize adSize, AppLovinAdLoadListener listener) {
        final boolean fill = AdFill.fill;
        StubAds.post(() -> {
            if (fill) {
                listener.adReceived(new AppLovinAd());
            } else {
                listener.failedToReceiveAd(StubAds.NO_FILL_CODE);
            }
        });
    }
}
