package web.browser.network.proxy.model;

/** One socket proxy entry as stored in JSON, with its last probe latency. */
public class SocketProxyList {
    public String host;
    public long latency;
}
