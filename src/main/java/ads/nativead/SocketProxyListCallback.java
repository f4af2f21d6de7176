/*
 * Subclasses TypeCapture with ArrayList<SocketProxyList> as its type argument; the passed manager
 * is ignored.
 */
package ads.nativead;

import java.util.ArrayList;

import lib.common.types.generic.TypeCapture;

import web.browser.network.proxy.model.SocketProxyList;

public class SocketProxyListCallback extends TypeCapture<ArrayList<SocketProxyList>> {
    public SocketProxyListCallback(AdProxyManager manager) {
    }
}
