package ads.nativead;

import java.util.ArrayList;

import web.browser.network.proxy.model.ProxyList;

/**
 * Typed for an ArrayList of ProxyList; the passed manager is not kept.
 */
public class ProxyListCallback extends KoOjC6xbQGSPZnjc8.bZu4Agu7VUOiBe.gIB4rLePNDWBQVrVzVi.E0zIUDOC9TepKw46R8.SeksoqjwjKuXKXE4oVXm<ArrayList<ProxyList>> {
    public ProxyListCallback(AdProxyManager adMonKey) {
    }
}
