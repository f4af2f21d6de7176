// PENDING(area-browser): placeholder for the proxy start-up (consent/ads and web.browser.network.proxy), only the members the browser screen calls; delete when the owner's class is merged.
package web.browser.network.proxy.model;

public class ProxyList {
    public long status;
}
