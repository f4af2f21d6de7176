/*
 * The ContextWrapper starts with no base context and takes the activity's in start, so it can
 * itself be the Context given to the consent check, the text downloader and the preference store.
 * start must therefore run first; before it, both activity and the base context are null. Both
 * listeners receive this manager. loadNextProxy takes entries from the front of proxyList; when
 * none are left it offers a retry that downloads the list again.
 */
package web.browser.network.proxy.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;

import com.google.gson.Gson;
import com.xxnxx.simontok.browser.sarjan.R;

import java.util.ArrayList;

import ads.nativead.ConsentManager;
import ads.nativead.TextDownloader;
import app.core.core.ads.AdsAnalyticsConfig;
import consent.ads.ConsentStatusListener;
import consent.ads.ProxyListLoader;
import storage.util.prefs.core.data.PrefsStore;
import support.core.core.StringDecoder;
import web.browser.network.proxy.model.ProxyList;

/**
 * Starts the proxy of the browser screen: after the consent check it downloads the proxy list from
 * the remote config address and takes its proxies one by one, each stored as the current proxy.
 */
public class ProxyManager extends ContextWrapper {
    /**
     * Entries are consumed from the front by loadNextProxy, each at most once.
     */
    public final ArrayList<ProxyList> proxyList = new ArrayList<>();
    public Activity activity;

    public ProxyManager() {
        // With a null base, any Context call made before start has no base to delegate to.
        super(null);
    }

    public void start(Activity activity) {
        this.activity = activity;
        attachBaseContext(activity);
        new ConsentManager(this, new ConsentStatusListener(this)).requestConsentInfo(false);
    }

    public void fetchRemoteConfig() {
        // ProxyListLoader receives this manager, and the download runs against the configured base
        // address.
        new TextDownloader(this, AdsAnalyticsConfig.configBaseUrl, new ProxyListLoader(this)).start();
    }

    public void showRetryDialog() {
        // The dialog is built on the stored activity, so it needs start to have run and that
        // activity to be alive.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.proxy_list_failed)
                .setPositiveButton(R.string.proxy_retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        fetchRemoteConfig();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * When the queue is empty the retry dialog is shown and nothing is stored, so the last stored
     * proxy stays in place.
     */
    public static void loadNextProxy(ProxyManager host) {
        if (host.proxyList.isEmpty()) {
            host.showRetryDialog();
            return;
        }
        // Removing index 0 shifts the rest forward, so the next call gets what was second.
        ProxyList proxy = host.proxyList.remove(0);
        // Gson writes the entry's public fields (host, port, username, password, latency) as one
        // JSON object; each call overwrites the previous value under the same key.
        PrefsStore.putString(host, StringDecoder.decode(4910448437704116980L), new Gson().toJson(proxy));
    }
}
