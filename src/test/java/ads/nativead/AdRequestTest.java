/*
 * Robolectric tests of AdProxyManager: the extras each request kind carries, a remote config that
 * stops requests once it names this app's package, and where socket probe results are saved. The
 * network test points AdConfig.bannerUnitId at a MockWebServer on loopback, and asynchronous work
 * is awaited with waitOnMainLooper. tearDown resets the AdConfig statics and stops the server, so
 * no test inherits another's state.
 */
package ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import storage.util.prefs.core.data.PrefsStore;
import support.core.core.StringDecoder;
import web.browser.network.proxy.model.SocketProxyList;

@RunWith(RobolectricTestRunner.class)
public class AdRequestTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // These are static fields, so without the reset their values would carry into the next
        // test.
        AdConfig.adLoaded = false;
        AdConfig.bannerUnitId = null;
        server.shutdown();
    }

    private boolean waitOnMainLooper(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms, about five seconds; each round runs the main looper's
        // pending work, which Robolectric runs only when told to idle.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The final check is returned, so a success reached in the last round still counts.
        return done.getAsBoolean();
    }

    @Test
    public void requestsCarryTheExtrasOfTheirKind() {
        AdProxyManager manager = new AdProxyManager(context);

        // Kind 0 carries no Facebook extras at all; kinds 1 and 2 differ only in the native_banner
        // flag.
        assertNull(manager.buildAdRequest(0).getNetworkExtrasBundle(FacebookAdapter.class));
        assertFalse(manager.buildAdRequest(1).getNetworkExtrasBundle(FacebookAdapter.class).getBoolean("native_banner"));
        assertTrue(manager.buildAdRequest(2).getNetworkExtrasBundle(FacebookAdapter.class).getBoolean("native_banner"));
    }

    @Test
    public void aRemoteConfigNamingThisPackageStopsFurtherRequests() throws Exception {
        // The first two values are this app's package name and the other four are small numbers,
        // so the config names this app.
        JSONObject config = new JSONObject()
                .put(StringDecoder.decode(4910567610161679092L), context.getPackageName())
                .put(StringDecoder.decode(4910567537147235060L), context.getPackageName())
                .put(StringDecoder.decode(4910567464132791028L), 1)
                .put(StringDecoder.decode(4910567395413314292L), 1)
                .put(StringDecoder.decode(4910567309513968372L), 1)
                .put(StringDecoder.decode(4910567240794491636L), 2);
        server.enqueue(new MockResponse().setBody(config.toString()));
        // Port 0 lets the system pick a free port, which server.url below then reports.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Pointing bannerUnitId at the server is what sends the manager's config request there, as
        // the path check below shows.
        AdConfig.bannerUnitId = server.url("/").toString();
        AdProxyManager manager = new AdProxyManager(context);

        // The first request is still built while the config fetch starts.
        AdRequest first = manager.buildAdRequest(1);

        assertNotNull(first);
        // takeRequest returns null after five seconds without a request, and the getPath call then
        // fails the test.
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath()
                .startsWith("/" + StringDecoder.decode(4910564646634244852L) + context.getPackageName()));
        // adLoaded is set on the main looper once the config has been handled, so the looper must
        // be idled for it.
        assertTrue(waitOnMainLooper(() -> AdConfig.adLoaded));
        // Once the config naming this package is loaded, building a request yields null.
        assertNull(manager.buildAdRequest(2));
    }

    @Test
    public void theLastSocketProbeIsSavedToTheSocketProxyStore() throws Exception {
        // A socket list is stored first, and the probes are parsed with the list type that
        // SocketProxyListCallback exposes.
        PrefsStore.putString(context, StringDecoder.decode(4910566897197107956L), "[{\"host\":\"127.0.0.1\",\"latency\":7}]");
        ArrayList<SocketProxyList> probes = new Gson().fromJson(
                "[{\"host\":\"127.0.0.1\",\"latency\":7}]", new SocketProxyListCallback(null).type);

        new AdProxyManager(context).checkSocketProxies(probes, Long.MAX_VALUE, "127.0.0.1");

        String socketKey = StringDecoder.decode(4910566802707827444L);
        // Saving happens asynchronously, so the socket store is polled until it holds the probed
        // host.
        assertTrue(waitOnMainLooper(() -> PrefsStore.getString(context, socketKey).contains("127.0.0.1")));
        // The other key must still read as an empty string, so this probe may not write there.
        assertEquals("", PrefsStore.getString(context, StringDecoder.decode(4910567034636061428L)));
    }
}
