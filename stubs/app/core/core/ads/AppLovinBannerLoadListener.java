// PENDING(area-browser): placeholder for the browser's ad host and banner chain (issues "Ad SDK stand-ins and the ad host" / "Browser ads"), only the members the browser screen calls; delete when the owner's class is merged.
package app.core.core.ads;

import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinBannerLoadListener implements AppLovinAdLoadListener {
    public AppLovinBannerLoadListener(NativeAdHost host) {
    }
}
