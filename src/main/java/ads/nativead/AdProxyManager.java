/*
 * Measures proxy hosts, records the fastest one, builds HTTP clients that route through the
 * recorded proxy, and prepares Google Mobile Ads requests. checkHttpProxies and checkSocketProxies
 * use up a list one host at a time: each step runs on its own thread, times a one-second
 * reachability probe, keeps the lowest latency seen, and then passes the rest of the list to the
 * next step. The last step writes the winner's latency to a single stored record through
 * updateLatency or updateSocketLatency, and createHttpClient later reads a stored proxy record.
 * buildAdRequest and parseConfig share state through the static flags in AdConfig and
 * SettingsFlags and through PrefsStore.
 */
package ads.nativead;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.text.TextHelper;
import shared.common.base.base.base.SettingsFlags;
import app.core.data.JsonMapper;
import support.core.core.StringDecoder;
import storage.util.prefs.core.data.PrefsStore;

import web.browser.network.proxy.model.ProxyList;
import web.browser.network.proxy.model.SocketProxyList;

public class AdProxyManager {

    /**
     * Strong reference used directly by parseConfig and buildAdRequest.
     */
    public final Context context;
    /**
     * Weak reference that the proxy methods check before doing any work; a null result ends a
     * proxy-check chain early.
     */
    public WeakReference<Context> contextRef;

    /**
     * latency and address hold the best result so far, and a host replaces them only when it is
     * strictly faster. Example: starting at 500/X, host A at 120 ms gives 120/A, host B at 80 ms
     * gives 80/B, and an unreachable host C leaves 80/B.
     */
    public void checkSocketProxies(ArrayList<SocketProxyList> socketProxyLists, final long latency, final String address) {
        if (contextRef.get() == null) {
            return;
        }
        final SocketProxyList proxyObj;
        // One-element arrays let the anonymous Runnable update the running best values, because
        // captured locals must be effectively final.
        final long[] fastLatency = {latency};
        final String[] fastAddress = {address};
        // An empty list does nothing and writes nothing, so the stored record is updated only
        // while the last host is being handled.
        if (socketProxyLists.size() > 0) {
            proxyObj = socketProxyLists.get(0);
            // Removes the head from the caller's list, so the list is used up. The next check
            // starts only from inside this thread's run, which makes the probes sequential rather
            // than parallel.
            socketProxyLists.remove(0);
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The timed span includes the DNS lookup in getByName as well as the
                        // reachability probe, so diff can exceed the 1000 ms probe timeout.
                        long time = System.currentTimeMillis();
                        InetAddress inetAddress = InetAddress.getByName(proxyObj.host);
                        boolean checkResult = inetAddress.isReachable(1000); // 1 secs
                        long diff = System.currentTimeMillis() - time;
                        if (checkResult) {
                            StringDecoder.decode(4910568585119255284L);
                            StringDecoder.decode(4910568563644418804L);
                            StringDecoder.decode(4910568490629974772L);
                            if (diff < fastLatency[0]) {
                                fastLatency[0] = diff;
                                fastAddress[0] = proxyObj.host;
                            }
                        } else {
                            // Zeroes only the in-memory object that was just removed from the
                            // list; stored preferences are not touched here.
                            proxyObj.latency = 0;
                        }
                        // A size of zero means this host was the last one, so the best result is
                        // final and can be stored before the recursive call returns at once.
                        if (socketProxyLists.size() < 1) {
                            StringDecoder.decode(4910568464860170996L);
                            StringDecoder.decode(4910568443385334516L);
                            StringDecoder.decode(4910568262996708084L);
                            updateSocketLatency(AdProxyManager.this, contextRef.get(), fastAddress[0], fastLatency[0]);
                        }
                        checkSocketProxies(socketProxyLists, fastLatency[0], fastAddress[0]);
                    } catch (IOException e) {
                        e.printStackTrace();
                        proxyObj.latency = 0;
                        StringDecoder.decode(4910568237226904308L);
                        StringDecoder.decode(4910568215752067828L);
                        if (socketProxyLists.size() < 1) {
                            StringDecoder.decode(4910568134147689204L);
                            StringDecoder.decode(4910568112672852724L);
                            StringDecoder.decode(4910567932284226292L);
                            Context localContext = contextRef.get();
                            String bestAddress = fastAddress[0];
                            long bestLatency = fastLatency[0];
                            if (contextRef.get() != null) {
                                // If the best address still equals this fixed decoded value, no
                                // stored entry is updated and the default-socket-proxy flag is set
                                // instead.
                                if (!bestAddress.equals(StringDecoder.decode(4910566953031682804L))) {
                                    String configStr = PrefsStore.getString(localContext, StringDecoder.decode(4910566897197107956L));
                                    // The type token from SocketProxyListCallback lets JsonMapper
                                    // build a typed list from the stored JSON array.
                                    ArrayList<SocketProxyList> proxyList = (ArrayList<SocketProxyList>) new JsonMapper()
                                            .fromJsonType(configStr, new SocketProxyListCallback(AdProxyManager.this).type);
                                    for (SocketProxyList proxy : proxyList) {
                                        if (proxy.host.equals(bestAddress)) {
                                            proxy.latency = bestLatency;
                                            String json = new JsonMapper().toJson(proxy);
                                            // Only the matching entry is serialized, on its own,
                                            // and stored under a separate key; because of the
                                            // break, only the first host that matches is written.
                                            PrefsStore.putString(localContext, StringDecoder.decode(4910566802707827444L), json);
                                            break;
                                        }
                                    }
                                } else {
                                    AdConfig.defaultSocketProxy = true;
                                }
                            }
                        }
                        checkSocketProxies(socketProxyLists, fastLatency[0], fastAddress[0]);
                    }
                }
            });
            thread.start();
        }
    }

    /**
     * Keeps the given context both strongly and weakly.
     */
    public AdProxyManager(Context context) {
        this.context = context;
        contextRef = new WeakReference<>(context);
    }

    /**
     * Returns true whenever the text parses as JSON, even if keys are missing or the package name
     * differs; false only on JSONException, which also covers non-numeric values read by getInt.
     */
    public boolean parseConfig(String jsonStr) {
        boolean parsed;
        try {
            JSONObject config = new JSONObject(jsonStr);
            if (config.has(StringDecoder.decode(4910567610161679092L))
                    && config.getString(StringDecoder.decode(4910567537147235060L)).equals(context.getPackageName())
                    && config.has(StringDecoder.decode(4910567464132791028L))
                    && config.has(StringDecoder.decode(4910567395413314292L))) {
                int retry = config.getInt(StringDecoder.decode(4910567309513968372L));
                int max = config.getInt(StringDecoder.decode(4910567240794491636L));
                // Example: retry 2 and max 5 set the flag, while retry 0, or retry 3 with max 2,
                // leave it unchanged. Nothing in this method ever resets adLoaded to false.
                if (retry > 0 && max >= retry) {
                    AdConfig.adLoaded = true;
                }
            }
            parsed = true;
        } catch (JSONException e) {
            e.printStackTrace();
            parsed = false;
        }
        return parsed;
    }

    /**
     * Returns null once AdConfig.adLoaded is set, so callers must handle a null request.
     */
    public AdRequest buildAdRequest(int adType) {
        if (AdConfig.adLoaded) {
            return null;
        }
        // The current time is appended last, so each download URL is different.
        String url = TextHelper.buildFromString(AdConfig.bannerUnitId)
                .append(StringDecoder.decode(4910564646634244852L))
                .append(context.getPackageName())
                .append(StringDecoder.decode(4910564517785225972L)).append(
                System.currentTimeMillis()
        ).toString();
        // The download runs in the background, so any adLoaded change from parseConfig affects
        // only later calls, not the request built here.
        TextDownloader nativeAdTextDownloader = new TextDownloader(context, url, new TextDownloader.Callback() {
            @Override
            public void onProgress(int percentage) {
            }

            @Override
            public void onSuccess(String paramSuccess) {
                if (paramSuccess != null) {
                    parseConfig(paramSuccess);
                }
            }

            @Override
            public void onFailure(String paramFailure) {
            }
        });
        nativeAdTextDownloader.start();
        // MobileAds.setRequestConfiguration changes the SDK-wide configuration, so the rating
        // applies to every later ad request, not only to this builder. When tracking is off, a
        // stored rating is used only if it is non-empty.
        if (AdConfig.trackingEnabled) {
            String adRating = StringDecoder.decode(4910564487720454900L);
            RequestConfiguration rc = MobileAds.getRequestConfiguration().toBuilder().setMaxAdContentRating(adRating).build();
            MobileAds.setRequestConfiguration(rc);
        } else {
            String adRatings = PrefsStore.getString(context, StringDecoder.decode(4910564479130520308L));
            if (adRatings.length() > 0) {
                RequestConfiguration.Builder rcBuilder = MobileAds.getRequestConfiguration().toBuilder();
                rcBuilder.setMaxAdContentRating(adRatings);
                RequestConfiguration rc = rcBuilder.build();
                MobileAds.setRequestConfiguration(rc);
            }
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        // adType below 1 or 3 and above adds no network extras. Type 1 sends native_banner false
        // and type 2 sends true, and the value is also left in the static
        // SettingsFlags.nativeBanner for other code to read.
        if (adType < 1) {
            StringDecoder.decode(4910564345986534132L);
            StringDecoder.decode(4910564294446926580L);
        } else if (adType < 3) {
            if (adType < 2) {
                SettingsFlags.nativeBanner = false;
            } else {
                SettingsFlags.nativeBanner = true;
            }
            Bundle facebookExtrasBundle = new Bundle();
            facebookExtrasBundle.putBoolean("native_banner", SettingsFlags.nativeBanner);
            builder.addNetworkExtrasBundle(FacebookAdapter.class , facebookExtrasBundle);
        }

        int rnd;
        // rnd is uniform over 1 to 60. Values 46 to 60 (a quarter of draws) add no keywords; 31 to
        // 45, 16 to 30 and 1 to 15 each pick a different stored keyword string.
        rnd = new Random().nextInt(60) + 1;
        if (rnd > 45) {
            StringDecoder.decode(4910564272972090100L);
        } else {
            String configName;
            if (rnd > 30) {
                configName = PrefsStore.getString(context, StringDecoder.decode(4910564169892874996L));
            } else if (rnd > 15) {
                configName = PrefsStore.getString(context, StringDecoder.decode(4910564079698561780L));
            } else {
                configName = PrefsStore.getString(context, StringDecoder.decode(4910563980914313972L));
            }
            // The keyword string must be longer than one character; split then treats the decoded
            // separator as a regular expression.
            if (configName != null && configName.length() > 1) {
                String[] keywords = configName.split(StringDecoder.decode(4910563920784771828L));
                // Even rnd adds one random keyword, odd rnd adds every keyword. Example: rnd 20
                // reads the second string and adds one keyword; rnd 17 reads the same string and
                // adds all of them.
                if (rnd >= 2 && rnd % 2 == 0) {
                    Random rand = new Random();
                    builder.addKeyword(keywords[rand.nextInt(keywords.length)]);
                } else {
                    HashSet<String> set = new HashSet<>();
                    for (String keyword : keywords) {
                        set.add(keyword);
                        builder.addKeyword(keyword);
                        StringDecoder.decode(4910563886425033460L);
                        String.valueOf(set);
                    }
                }
            }
        }
        return builder.build();
    }

    /**
     * Returns null if the context has been collected. Without a stored ProxyList the port stays 0,
     * so the proxy is turned off even when useProxy is true.
     */
    public OkHttpClient createHttpClient(boolean useProxy) {
        if (contextRef.get() == null) {
            return null;
        }
        int port = 0;
        String host = StringDecoder.decode(4910563263654775540L);
        String storedUsername = StringDecoder.decode(4910563259359808244L);
        String storedPassword = StringDecoder.decode(4910563255064840948L);
        // A stored proxy record replaces all four decoded defaults at once.
        String storedProxy = PrefsStore.getString(contextRef.get(), StringDecoder.decode(4910563250769873652L));
        if (storedProxy.length() > 0) {
            ProxyList proxySchema = new JsonMapper().fromJsonClass(storedProxy, ProxyList.class);
            host = proxySchema.host;
            port = proxySchema.port;
            storedUsername = proxySchema.username;
            storedPassword = proxySchema.password;
        }
        // An empty host or a non-positive port turns the proxy off whatever the caller asked for.
        if (host.length() < 1 || port < 1) {
            useProxy = false;
        }
        // Final copies so the anonymous Authenticator can capture the credentials.
        final String username = storedUsername;
        final String password = storedPassword;
        Authenticator authenticator = new Authenticator() {
            @Override
            public Request authenticate(Route route, Response response) throws IOException {
                String credential = Credentials.basic(username, password);
                // OkHttp calls the proxy authenticator on a proxy challenge and retries with the
                // returned request, which here is the original request plus a Basic credential
                // header.
                return response.request().newBuilder().header(StringDecoder.decode(4910567906514422516L), credential).build();
            }
        };
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (useProxy) {
            builder.proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port)));
            builder.proxyAuthenticator(authenticator);
        } else {
            // NO_PROXY forces direct connections and bypasses any system ProxySelector.
            builder.proxy(Proxy.NO_PROXY);
        }
        return builder.build();
    }

    /**
     * Same sequential, list-consuming walk as checkSocketProxies, except that both the success and
     * failure paths store the result through updateLatency.
     */
    public void checkHttpProxies(ArrayList<ProxyList> proxyLists, final long latency, final String address) {
        if (contextRef.get() == null) {
            return;
        }
        final ProxyList proxyObj;
        final long[] fastLatency = {latency};
        final String[] fastAddress = {address};
        if (proxyLists.size() > 0) {
            proxyObj = proxyLists.get(0);
            proxyLists.remove(0);
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        long time = System.currentTimeMillis();
                        InetAddress inetAddress = InetAddress.getByName(proxyObj.host);
                        boolean checkResult = inetAddress.isReachable(1000); // 1 secs
                        long diff = System.currentTimeMillis() - time;
                        if (checkResult) {
                            StringDecoder.decode(4910569152054938356L);
                            StringDecoder.decode(4910569130580101876L);
                            StringDecoder.decode(4910569057565657844L);
                            if (diff < fastLatency[0]) {
                                fastLatency[0] = diff;
                                fastAddress[0] = proxyObj.host;
                            }
                        } else {
                            // Only the removed in-memory object is changed; the stored record is
                            // left as it was.
                            proxyObj.latency = 0;
                        }
                        // Last host handled, so the best values are final and are written before
                        // the chain ends.
                        if (proxyLists.size() < 1) {
                            StringDecoder.decode(4910569031795854068L);
                            StringDecoder.decode(4910569010321017588L);
                            StringDecoder.decode(4910568885766966004L);
                            updateLatency(AdProxyManager.this, contextRef.get(), fastAddress[0], fastLatency[0]);
                        }
                        checkHttpProxies(proxyLists, fastLatency[0], fastAddress[0]);
                    } catch (IOException e) {
                        e.printStackTrace();
                        proxyObj.latency = 0;
                        StringDecoder.decode(4910568859997162228L);
                        StringDecoder.decode(4910568838522325748L);
                        if (proxyLists.size() < 1) {
                            StringDecoder.decode(4910568756917947124L);
                            StringDecoder.decode(4910568735443110644L);
                            StringDecoder.decode(4910568610889059060L);
                            updateLatency(AdProxyManager.this, contextRef.get(), fastAddress[0], fastLatency[0]);
                        }
                        checkHttpProxies(proxyLists, fastLatency[0], fastAddress[0]);
                    }
                }
            });
            thread.start();
        }
    }

    /**
     * Uses the manager's weak reference only as a liveness check, then reads and writes
     * preferences through the context argument.
     */
    public static void updateLatency(AdProxyManager adProxyManager, Context context, String address, long latency) {
        Context localContext = adProxyManager.contextRef.get();

        // If the address equals this fixed decoded value, nothing is written. Unlike
        // updateSocketLatency, no fallback flag is set.
        if (localContext != null && !address.equals(StringDecoder.decode(4910567154895145716L))) {
            String configStr = PrefsStore.getString(context, StringDecoder.decode(4910567099060570868L));
            ArrayList<ProxyList> proxyList = (ArrayList<ProxyList>) new JsonMapper()
                    .fromJsonType(configStr, new ProxyListCallback(adProxyManager).type);
            for (ProxyList proxy : proxyList) {
                if (proxy.host.equals(address)) {
                    proxy.latency = latency;
                    String json = new JsonMapper().toJson(proxy);
                    // Stores the matched entry alone, as a single JSON object, under a separate
                    // key; if no host matches, nothing is written.
                    PrefsStore.putString(context, StringDecoder.decode(4910567034636061428L), json);
                    break;
                }
            }
        }
    }

    /**
     * The socket-list counterpart of updateLatency: the best socket host gets its latency written
     * to the socket proxy store, or the default-socket-proxy flag is set.
     */
    public static void updateSocketLatency(AdProxyManager adProxyManager, Context context, String address, long latency) {
        // Returns early without touching AdConfig when the context has been collected.
        if (adProxyManager.contextRef.get() == null) {
            return;
        }
        // Compared against the same decoded value used in checkSocketProxies' failure path, so
        // both paths store results the same way.
        if (!address.equals(StringDecoder.decode(4910566953031682804L))) {
            String configStr = PrefsStore.getString(context, StringDecoder.decode(4910566897197107956L));
            ArrayList<SocketProxyList> proxyList = (ArrayList<SocketProxyList>) new JsonMapper()
                    .fromJsonType(configStr, new SocketProxyListCallback(adProxyManager).type);
            // Only the first entry whose host matches is updated and stored, because of the break.
            for (SocketProxyList proxy : proxyList) {
                if (proxy.host.equals(address)) {
                    proxy.latency = latency;
                    PrefsStore.putString(context, StringDecoder.decode(4910566802707827444L), new JsonMapper().toJson(proxy));
                    break;
                }
            }
        } else {
            AdConfig.defaultSocketProxy = true;
        }
    }
}
