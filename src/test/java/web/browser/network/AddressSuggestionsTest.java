/*
 * Drives the address field of a fully set up MainActivity against a local MockWebServer that plays
 * the suggestion service, and checks which rows its popup lists for a typed word. History and a
 * bookmark are seeded through the app's component, and the suggestion address is pointed at the
 * server before the activity is built. Text is typed, then waitForRows and settle sleep and drain
 * the Robolectric main looper so that results coming from background work can post back to the
 * adapter. Finally a served row is clicked, and the test reads the URL the current tab's WebView
 * was told to load.
 */
package web.browser.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListAdapter;

import com.xxnxx.simontok.browser.sarjan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.browser.core.database.history.HistoryProvider;
import app.di.providers.CacheConstantsImpl;
import app.entry.model.Entry;
import app.entry.model.EntryKind;
import app.settings.AppSettings;
import com.ads.app.model.ListItem;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import web.browser.network.view.SearchView;

@RunWith(RobolectricTestRunner.class)
public class AddressSuggestionsTest {

    @Test
    public void typedWordListsBookmarksVisitedPagesAndServedSuggestionsAndATapLoadsOne() throws Exception {
        MockWebServer server = new MockWebServer();
        // The dispatcher echoes the q parameter back in the suggestion format: for q=fox the body
        // is ["fox",["fox den","fox news"]], so every query yields two served rows built from the
        // query itself.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String query = request.getRequestUrl().queryParameter("q");
                return new MockResponse().setBody("[\"" + query + "\",[\"" + query + " den\",\"" + query + " news\"]]");
            }
        });
        // Port 0 lets the system pick a free port, and server.url then gives the full address to
        // store in the settings.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            CacheConstantsImpl component = (CacheConstantsImpl) BrowserApp.getComponent(RuntimeEnvironment.getApplication());
            AppSettings settings = component.settingsProvider.get();
            // Written before the activity is built so the field's suggestion source reads this
            // server's address.
            settings.setSuggestionUrl(server.url("/complete").toString());
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
            // The window service is registered for this activity before setup, because setup looks
            // that service up.
            Device.withWindowService(controller.get());
            MainActivity activity = controller.setup().windowFocusChanged(true).get();
            // The window manager shows the app's window on a device; Robolectric leaves it hidden.
            ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                    ReflectionHelpers.ClassParameter.from(boolean.class, true));
            HistoryProvider history = activity.entryRepository();
            // "Facts" can match only through its URL, which holds "fox", and "Fox tales" only
            // through its title, while "Cats" matches neither and must stay out, which is why five
            // rows are expected and not six.
            history.addEntry("https://example.com/fox-facts", "Facts").blockingAwait();
            history.addEntry("https://example.org/", "Fox tales").blockingAwait();
            history.addEntry("https://example.net/", "Cats").blockingAwait();
            Entry shop = new Entry("https://shop.example/", "Fox Shop", EntryKind.Stored.INSTANCE);
            // Saving the same entry as both the old and new value stores the bookmark that the
            // test expects as the first row.
            component.bookmarkModelProvider.get().editEntry(shop, shop).blockingGet();
            SearchView field = activity.findViewById(R.id.browser_search);
            field.requestFocus();

            field.setText("Fox");
            // Five rows are one bookmark, two history entries and two served suggestions.
            List<String> rows = waitForRows(field, 5);
            assertEquals("Fox Shop", rows.get(0));
            // Compared as sets, because the order of the two history rows is not checked.
            assertEquals(new HashSet<>(Arrays.asList("Facts", "Fox tales")), new HashSet<>(rows.subList(1, 3)));
            assertEquals(Arrays.asList("fox den", "fox news"), rows.subList(3, 5));
            assertTrue(field.isPopupShowing());
            assertEquals(1, server.getRequestCount());
            // Typed "Fox" reaches the server as lower-case "fox".
            assertEquals("fox", server.takeRequest().getRequestUrl().queryParameter("q"));

            // A trailing space keeps the popup open with the same five rows.
            field.setText("Fox ");
            settle();
            assertTrue(field.isPopupShowing());
            assertEquals(rows, waitForRows(field, 5));
            int requests = server.getRequestCount();
            field.setText("   ");
            settle();
            assertFalse(field.isPopupShowing());
            // Text made only of spaces hides the popup and sends no further request to the server.
            assertEquals(requests, server.getRequestCount());

            // Row 3 is "fox den", the first served suggestion, and clicking it loads the search
            // URL with the space percent-encoded as %20.
            field.getAdapter().getView(3, null, null).performClick();
            assertEquals(settings.searchUrl() + "fox%20den", shadowOf(activity.currentTab().session.webView).getLastLoadedUrl());
        } finally {
            server.shutdown();
        }
    }

    /** Gives the field's filter and the suggestion sources half a second to answer. */
    private static void settle() throws InterruptedException {
        // Fifty rounds of a 10 ms sleep followed by draining the looper give about half a second
        // of wall time.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The rows the address field lists once it has at least the given count, or after two seconds. */
    private static List<String> waitForRows(SearchView field, int count) throws InterruptedException {
        ListAdapter adapter = field.getAdapter();
        // At most 200 rounds of 10 ms gives the two-second limit, and idleFor also advances the
        // looper clock so that tasks posted with a delay come due.
        for (int i = 0; i < 200 && adapter.getCount() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each item is cast to ListItem, so a row of any other type fails the cast.
            rows.add(((ListItem) adapter.getItem(i)).title);
        }
        return rows;
    }
}
