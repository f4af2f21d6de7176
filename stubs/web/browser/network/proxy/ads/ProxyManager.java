// PENDING(area-browser): placeholder for the proxy start-up (consent/ads and web.browser.network.proxy), only the members the browser screen calls; delete when the owner's class is merged.
package web.browser.network.proxy.ads;

import android.app.Activity;

public class ProxyManager {
    public void start(Activity activity) {
    }
}
