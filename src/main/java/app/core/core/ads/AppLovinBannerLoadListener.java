package app.core.core.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

/**
 * Load listener of the browser's AppLovin banner: a received banner is placed in the container and
 * reported as network 4; a failure destroys it and moves the chain on to network 5.
 */
public class AppLovinBannerLoadListener implements AppLovinAdLoadListener {
    public final NativeAdHost host;

    public AppLovinBannerLoadListener(NativeAdHost host) {
        this.host = host;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        if (host.listener != null) {
            host.listener.onAdLoaded(4);
        }
        if (host.layoutRef.get() != null && host.appLovinAdView != null && host.appLovinAdView.getParent() == null) {
            host.layoutRef.get().addView(host.appLovinAdView);
        }
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        if (host.appLovinAdView != null) {
            host.appLovinAdView.destroy();
            host.appLovinAdView = null;
        }
        if (host.listener != null) {
            host.listener.loadNetwork(5);
        }
    }
}
