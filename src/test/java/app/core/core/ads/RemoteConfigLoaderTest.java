/*
 * Runs RemoteConfigLoader against a local MockWebServer and checks what it leaves in PrefsStore.
 * The load helper queues one response, starts the server, runs the loader, and polls until the
 * callback has logged success or failure into results. onComplete logs nothing, so results gets
 * exactly one entry from the two callbacks the tests check.
 */
package app.core.core.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import storage.util.prefs.core.data.PrefsStore;
import support.core.core.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    private final List<String> results = new ArrayList<>();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void load(MockResponse response) throws Exception {
        server.enqueue(response);
        // Port 0 lets the system pick a free loopback port, and server.url then builds the full
        // address from it.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        new RemoteConfigLoader(context, server.url("/config").toString(), new RemoteConfigLoader.Callback() {
            @Override
            public void onFailure() {
                results.add("failure");
            }

            @Override
            public void onComplete(boolean bLoadError) {
            }

            @Override
            public void onSuccess() {
                results.add("success");
            }
        }).execute(null);
        // Polls up to 100 times at 50 ms, about five seconds, idling the looper each time so
        // posted callbacks run. If nothing arrives, results stays empty and results.get(0) throws.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theConfigsValuesAreStoredForTheAdSteps() throws Exception {
        String frequency = StringDecoder.decode(4910448557963201268L);
        String startAppBanner = StringDecoder.decode(4910572326035770100L);
        String bannerIds = StringDecoder.decode(4910572759827466996L);
        // The config holds one int, one boolean and one array, each under a key the ad code reads
        // back from PrefsStore.
        JSONObject config = new JSONObject().put(frequency, 3).put(startAppBanner, true)
                .put(bannerIds, new JSONArray().put("id-1").put("id-2"));

        load(new MockResponse().setBody(config.toString()));

        assertEquals("success", results.get(0));
        assertEquals(3, PrefsStore.getInt(context, frequency));
        assertTrue(PrefsStore.getBoolean(context, startAppBanner));
        // The array is stored as its compact JSON text rather than as separate values.
        assertEquals("[\"id-1\",\"id-2\"]", PrefsStore.getString(context, bannerIds));
    }

    @Test
    public void aFailedFetchIsReported() throws Exception {
        // An HTTP 404 ends in onFailure, not onSuccess.
        load(new MockResponse().setResponseCode(404));

        assertEquals("failure", results.get(0));
    }
}
