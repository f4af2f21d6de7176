package web.browser.network.proxy.model;

/** One HTTP proxy entry as stored in JSON, with its last probe latency. */
public class ProxyList {
    public String host;
    public int port;
    public String username;
    public String password;
    public long latency;

    public ProxyList(String host, int port, String username, String password, long latency) {
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
        this.latency = latency;
    }
}
