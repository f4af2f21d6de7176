/** Stand-in for StartApp's Banner: loads answer no fill, or show a plain view when AdFill.fill is set. */
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import ads.stub.AdFill;
import ads.stub.StubAds;

public class Banner extends FrameLayout {
    private final BannerListener listener;

    public Banner(Context context, BannerListener listener) {
        super(context);
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fill = AdFill.fill;
        StubAds.post(() -> {
            if (listener == null) {
                return;
            }
            if (fill) {
                removeAllViews();
                addView(StubAds.view(getContext()));
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }
}
