/*
 * Calls the host's remote config fetch on every retry callback from the consent request, whatever
 * the attempt number.
 */
package consent.ads;

import app.browser.base.nativead.ConsentRequest;

import web.browser.network.proxy.ads.ProxyManager;

public class RetryListener implements ConsentRequest.LoadCallback {
    public final ProxyManager host;

    public RetryListener(ProxyManager host) {
        this.host = host;
    }

    @Override
    public void onRetry(int attempt) {
        host.fetchRemoteConfig();
    }
}
