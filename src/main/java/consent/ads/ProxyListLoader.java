/*
 * Turns downloaded JSON text into ProxyList objects for the host proxy manager. On success the
 * parsed items are appended to host.proxyList and loadNextProxy is called. A parse error or a
 * download failure shows the host's retry dialog instead. Progress updates are ignored.
 */
package consent.ads;

import java.util.ArrayList;

import ads.nativead.TextDownloader;

import org.json.JSONArray;
import org.json.JSONObject;

import web.browser.network.proxy.ads.ProxyManager;
import web.browser.network.proxy.model.ProxyList;

public class ProxyListLoader implements TextDownloader.Callback {
    public final ProxyManager host;

    public ProxyListLoader(ProxyManager host) {
        this.host = host;
    }

    @Override
    public void onProgress(int percent) {
    }

    // Parses the downloaded proxy list and hands it to the host; a parse error shows the retry dialog.
    @Override
    public void onSuccess(String json) {
        // A null body is dropped with no effect: the list is unchanged and no retry dialog
        // appears.
        if (json == null) return;

        ArrayList<ProxyList> list = new ArrayList<>();
        try {
            JSONObject root = new JSONObject(json);
            // The root object must hold an array under this key. If any element lacks one of the
            // four fields, the whole batch fails.
            JSONArray proxies = root.getJSONArray(support.core.core.StringDecoder.decode(4910570230091729652L));
            for (int i = 0; i < proxies.length(); i++) {
                JSONObject item = proxies.getJSONObject(i);
                // The constructor gets one string, one int and two strings, then the same constant
                // 7L for every entry.
                list.add(new ProxyList(
                        item.getString(support.core.core.StringDecoder.decode(4910570182847089396L)),
                        item.getInt(support.core.core.StringDecoder.decode(4910570135602449140L)),
                        item.getString(support.core.core.StringDecoder.decode(4910570088357808884L)),
                        item.getString(support.core.core.StringDecoder.decode(4910570041113168628L)),
                        7L
                ));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Setting the list to null marks the failure, so a partly parsed batch is never added.
            list = null;
        }
        if (list != null) {
            host.proxyList.addAll(list);
            ProxyManager.loadNextProxy(host);
        } else {
            host.showRetryDialog();
        }
    }

    @Override
    public void onFailure(String error) {
        host.showRetryDialog();
    }
}
