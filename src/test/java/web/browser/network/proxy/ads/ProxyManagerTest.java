/*
 * Points the static AdsAnalyticsConfig.configBaseUrl at a local MockWebServer and checks what
 * ProxyManager.start does with its reply. A valid list's first entry is saved in PrefsStore as the
 * current proxy, and the rest stay in proxyList. A failed or empty reply shows a retry dialog
 * whose positive button fetches again. proxyList() builds the server's JSON, currentProxy() reads
 * the saved proxy back, and await() polls while running main-looper tasks. tearDown resets the
 * static URL so later tests do not reach a stopped server.
 */
package web.browser.network.proxy.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import app.core.core.ads.AdsAnalyticsConfig;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import storage.util.prefs.core.data.PrefsStore;
import support.core.core.StringDecoder;
import web.browser.network.proxy.model.ProxyList;

@RunWith(RobolectricTestRunner.class)
public class ProxyManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MockWebServer server = new MockWebServer();
    private final ProxyManager host = new ProxyManager();

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        AdsAnalyticsConfig.configBaseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        AdsAnalyticsConfig.configBaseUrl = null;
        server.shutdown();
    }

    public static String proxyList(String... hosts) throws Exception {
        JSONArray proxies = new JSONArray();
        for (String host : hosts) {
            // Each entry carries the host, port 8080, the user "user" and the password "secret",
            // under the decoded field names the reader expects.
            proxies.put(new JSONObject().put(StringDecoder.decode(4910570182847089396L), host)
                    .put(StringDecoder.decode(4910570135602449140L), 8080)
                    .put(StringDecoder.decode(4910570088357808884L), "user")
                    .put(StringDecoder.decode(4910570041113168628L), "secret"));
        }
        // The array sits under one top-level decoded key, which matches what the "{}" reply in the
        // retry test leaves out.
        return new JSONObject().put(StringDecoder.decode(4910570230091729652L), proxies).toString();
    }

    public static ProxyList currentProxy(Activity activity) {
        // Gson gives null for a null string, so the non-null polls below treat "nothing saved yet"
        // as not done.
        return new Gson().fromJson(PrefsStore.getString(activity, StringDecoder.decode(4910448437704116980L)), ProxyList.class);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 s. It does not assert, so callers check the result
        // themselves.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void withoutConsentNeededTheListIsFetchedAndItsFirstProxyTaken() throws Exception {
        server.enqueue(new MockResponse().setBody(proxyList("10.0.0.1", "10.0.0.2")));

        host.start(activity);
        await(() -> currentProxy(activity) != null);

        ProxyList proxy = currentProxy(activity);
        assertEquals("10.0.0.1", proxy.host);
        assertEquals(8080, proxy.port);
        assertEquals("secret", proxy.password);
        assertEquals(7L, proxy.latency);
        assertEquals(1, host.proxyList.size());
        assertEquals("10.0.0.2", host.proxyList.get(0).host);
    }

    @Test
    public void aFailedOrUnreadableListOffersARetry() throws Exception {
        // Replies are used in order: a 500 error, then an object with no proxy list, then a valid
        // one-entry list.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody(proxyList("10.0.0.5")));
        host.start(activity);

        for (int shown = 1; shown <= 2; shown++) {
            // Copied into a local so the lambda can capture an effectively final value.
            int expected = shown;
            await(() -> ShadowDialog.getShownDialogs().size() == expected);
            assertEquals(expected, ShadowDialog.getShownDialogs().size());
            // Nothing is saved while either failure's dialog is up.
            assertNull(currentProxy(activity));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        await(() -> currentProxy(activity) != null);

        assertEquals("10.0.0.5", currentProxy(activity).host);
        // Still two dialogs after success, so a good reply shows none.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
