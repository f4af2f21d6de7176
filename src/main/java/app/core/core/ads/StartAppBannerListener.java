package app.core.core.ads;

import android.view.View;

import com.startapp.sdk.ads.banner.BannerListener;

/**
 * Load listener of the browser's StartApp banner: a received banner is placed in the container and
 * reported as network 5; a failure moves the chain on to network 6, which ends it.
 */
public class StartAppBannerListener implements BannerListener {
    public final NativeAdHost host;

    public StartAppBannerListener(NativeAdHost host) {
        this.host = host;
    }

    @Override
    public void onReceiveAd(View banner) {
        if (host.listener != null) {
            host.listener.onAdLoaded(5);
        }
        if (host.layoutRef.get() != null && banner.getParent() == null) {
            host.layoutRef.get().addView(banner);
        }
    }

    @Override
    public void onFailedToReceiveAd(View banner) {
        if (host.listener != null) {
            host.listener.loadNetwork(6);
        }
    }
}
