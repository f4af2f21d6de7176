package consent.ads;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import ads.nativead.ConsentManager;
import ads.nativead.ConsentManager2;

import web.browser.network.proxy.ads.ProxyManager;

/**
 * Chooses between asking for consent info again and going straight to the host's remote config
 * fetch, based on the consent information check.
 */
public class ConsentStatusListener implements ConsentManager.ConsentCallback {
    public final ProxyManager host;

    public ConsentStatusListener(ProxyManager host) {
        this.host = host;
    }

    @Override
    public void onStatus(ConsentStatus status) {
        ConsentManager2 request = new ConsentManager2(host.activity, new RetryListener(host));
        ConsentInformation info = ConsentInformation.getInstance(host);
        if (info.g1YqFIrBahMrt6UR()) {
            request.requestConsentInfo(false);
        } else {
            // The stored consent is cleared before the config fetch.
            request.consentInfo.reset();
            host.fetchRemoteConfig();
        }
    }
}
