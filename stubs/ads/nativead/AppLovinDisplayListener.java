// PENDING(area-browser): placeholder for the browser's ad host and banner chain (issues "Ad SDK stand-ins and the ad host" / "Browser ads"), only the members the browser screen calls; delete when the owner's class is merged.
package ads.nativead;

import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinDisplayListener implements AppLovinAdDisplayListener {
    public AppLovinDisplayListener(Object host) {
    }
}
