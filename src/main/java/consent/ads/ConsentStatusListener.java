/*
 * Runs when a consent status arrives and decides whether to request consent information or go
 * straight to the host's remote config fetch. The status argument is not read; only the
 * EEA-or-unknown location check picks the branch.
 */
package consent.ads;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import ads.nativead.ConsentManager;
import app.browser.base.nativead.ConsentRequest;

import web.browser.network.proxy.ads.ProxyManager;

public class ConsentStatusListener implements ConsentManager.ConsentCallback {
    public final ProxyManager host;

    public ConsentStatusListener(ProxyManager host) {
        this.host = host;
    }

    @Override
    public void onStatus(ConsentStatus status) {
        // A new request is built on each callback. Its RetryListener also ends in
        // fetchRemoteConfig on the host.
        ConsentRequest request = new ConsentRequest(host, new RetryListener(host));
        ConsentInformation info = ConsentInformation.getInstance(host);
        if (info.isRequestLocationInEeaOrUnknown()) {
            request.requestConsentInfo(false);
        } else {
            // This branch requests no consent, so the request's backoff is reset before the config
            // fetch.
            request.backoff.reset();
            host.fetchRemoteConfig();
        }
    }
}
