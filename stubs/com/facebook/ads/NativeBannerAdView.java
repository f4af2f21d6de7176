/** Stand-in for Audience Network's NativeBannerAdView: render gives a plain view showing the ad's headline. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ads.stub.StubAds;

public final class NativeBannerAdView {
    public enum Type {
        HEIGHT_100
    }

    private NativeBannerAdView() {
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type, NativeAdViewAttributes attributes) {
        TextView view = StubAds.view(context);
        if (attributes != null && attributes.titleTextColor != null) {
            view.setTextColor(attributes.titleTextColor);
        }
        return view;
    }
}
