package ads.nativead;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

/**
 * Display listener of the host's AppLovin interstitial dialog. Hiding the ad ends the interstitial
 * flow through onAdClosed, as the other networks do, and the shown ad is not shown again.
 */
public class InterstitialDisplayListener implements AppLovinAdDisplayListener {
    public final AdManager host;

    public InterstitialDisplayListener(AdManager host) {
        this.host = host;
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        host.appLovinAd = null;
        if (host.listener != null) {
            host.listener.onAdClosed();
        }
        if (host.reloadOnDismiss) {
            host.loadAppLovinInterstitial();
        }
    }
}
