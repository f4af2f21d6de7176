package app.core.core;

import app.core.core.ads.NativeAdHost;
import web.browser.network.browser.activity.BrowserActivity;

/**
 * Posted on the banner container once the browser's ad host is built: starts the banner chain at
 * its first network.
 */
public class BannerContainerRunnable implements Runnable {
    public final BrowserActivity activity;

    public BannerContainerRunnable(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        NativeAdHost host = activity.getAdHost();
        if (host != null && host.listener != null) {
            host.listener.loadNetwork(0);
        }
    }
}
