/** Stand-in for AppLovin MAX's MaxNativeAdView: a frame holding the plain view of a filled native ad. */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

import ads.stub.StubAds;

public class MaxNativeAdView extends FrameLayout {
    MaxNativeAdView(Context context) {
        super(context);
        addView(StubAds.view(context));
    }
}
