package web.browser.network.proxy.ads;

import android.app.Activity;

public class ProxyManager {
    public void start(Activity activity) {
    }
}
