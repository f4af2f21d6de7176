package consent.ads;

import ads.nativead.ConsentManager2;

import web.browser.network.proxy.ads.ProxyManager;

public class RetryListener implements ConsentManager2.Callback {
    public final ProxyManager host;

    public RetryListener(ProxyManager host) {
        this.host = host;
    }

    /**
     * Every consent answer, whatever its status, triggers the remote config fetch.
     */
    @Override
    public void onResult(int statusCode) {
        host.fetchRemoteConfig();
    }
}
