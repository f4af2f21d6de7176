/*
 * Starts MainActivity with a stored proxy entry, a MockWebServer serving a proxy list, and the ad
 * stub requiring consent, then checks when and how often that list is fetched. start points
 * AdsAnalyticsConfig.configBaseUrl at the server, stores a ProxyList under a decoded preference
 * key and sets AdFill.consentRequired before setup. tearDown resets those statics, the consent
 * backoff and the server, so one test's state does not reach the next.
 */
package web.browser.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.xxnxx.simontok.browser.sarjan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import ads.stub.AdFill;
import app.browser.base.nativead.ConsentRequest;
import app.core.core.ads.AdsAnalyticsConfig;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import storage.util.prefs.core.data.PrefsStore;
import support.core.core.StringDecoder;
import web.browser.network.proxy.ads.ProxyManagerTest;
import web.browser.network.proxy.model.ProxyList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityProxyTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Counts only requests for the root path, the proxy list address.
     */
    private final AtomicInteger listRequests = new AtomicInteger();

    @After
    public void tearDown() throws Exception {
        AdsAnalyticsConfig.configBaseUrl = null;
        AdsAnalyticsConfig.proxyStarted = false;
        AdFill.consentRequired = false;
        AdFill.consentOffline = false;
        ConsentRequest.backoff.reset();
        server.shutdown();
    }

    private MainActivity start() throws Exception {
        String list = ProxyManagerTest.proxyList("10.0.0.9", "10.0.0.10");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().equals("/")) {
                    // Any other path gets 404 and is not counted.
                    return new MockResponse().setResponseCode(404);
                }
                listRequests.incrementAndGet();
                return new MockResponse().setBody(list);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        AdsAnalyticsConfig.configBaseUrl = server.url("/").toString();
        PrefsStore.putString(RuntimeEnvironment.getApplication(), StringDecoder.decode(4910448437704116980L),
                new Gson().toJson(new ProxyList("10.0.0.1", 8080, "user", "secret", 1L)));
        AdFill.consentRequired = true;

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity shown = Device.withWindowService(controller.get());
        controller.setup();
        return shown;
    }

    @Test
    public void withConsentRequiredAStoredProxyStartsTheProxyOnceAfterTheConsentAnswer() throws Exception {
        MainActivity shown = start();
        // Waits until the current proxy has switched to the first host from the served list.
        ProxyManagerTest.await(() -> "10.0.0.9".equals(ProxyManagerTest.currentProxy(shown).host));
        shown.findViewById(R.id.browser_new_tab).performClick();
        // Opening a second tab and waiting 300 ms must neither change the proxy nor fetch the list
        // again.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("10.0.0.9", ProxyManagerTest.currentProxy(shown).host);
        assertEquals(1, listRequests.get());
    }

    @Test
    public void aFailedConsentRequestIsRetriedAfterTheBackoff() throws Exception {
        // With consent offline, the first consent request fails.
        AdFill.consentOffline = true;
        MainActivity shown = start();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // No list is fetched while consent has no answer.
        assertEquals(0, listRequests.get());

        // Advancing the looper clock by the backoff's first delay brings the retried consent
        // request due, after which the list is fetched once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ConsentRequest.Backoff.FIRST_DELAY_MS));
        ProxyManagerTest.await(() -> "10.0.0.9".equals(ProxyManagerTest.currentProxy(shown).host));
        assertEquals(1, listRequests.get());
    }
}
