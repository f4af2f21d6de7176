package ads.nativead;

import java.util.ArrayList;

import web.browser.network.proxy.model.SocketProxyList;

/**
 * Typed for an ArrayList of SocketProxyList; the passed manager is not kept.
 */
public class SocketProxyListCallback extends KoOjC6xbQGSPZnjc8.bZu4Agu7VUOiBe.gIB4rLePNDWBQVrVzVi.E0zIUDOC9TepKw46R8.SeksoqjwjKuXKXE4oVXm<ArrayList<SocketProxyList>> {
    public SocketProxyListCallback(AdProxyManager adMonKey) {
    }
}
