/*
 * Subclasses TypeCapture with ArrayList<ProxyList> as its type argument, ignoring the manager
 * passed in.
 */
package ads.nativead;

import java.util.ArrayList;

import lib.common.types.generic.TypeCapture;

import web.browser.network.proxy.model.ProxyList;

public class ProxyListCallback extends TypeCapture<ArrayList<ProxyList>> {
    public ProxyListCallback(AdProxyManager manager) {
    }
}
