/*
 * Tests the suggestion pipeline around PageCache. LowercaseNormalizer and NonEmptyFilter clean the
 * queries. FilterTask ranks bookmarks from adapter.allEntries. ListSlicer trims bookmark, history
 * and search lists to fit adapter.settings.getLayoutBlock. The component's API service fetches
 * remote suggestions. Each test gets a new PageCache from setUp, so entries and settings changes
 * stay within one test.
 */
package app.list.filter;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.di.providers.CacheConstantsImpl;
import app.net.api.CatalogLoader;
import app.settings.LayoutBlock;
import com.ads.app.model.entry.Entry;
import io.reactivex.Flowable;
import kotlin.Triple;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import web.browser.network.BrowserApp;

@RunWith(RobolectricTestRunner.class)
public class SuggestionRulesTest {
    private PageCache adapter;

    @Before
    public void setUp() {
        adapter = new PageCache(RuntimeEnvironment.getApplication(), new CatalogLoader());
    }

    @Test
    public void queriesAreLowerCasedAndTrimmedAndEmptyOnesDropped() {
        // "  Foo " becomes "foo", while "" and "   " are empty after trimming and get filtered
        // out.
        Object queries = Flowable.<Object>just("  Foo ", "", "   ", "BaR")
                .map(LowercaseNormalizer.INSTANCE)
                .filter(NonEmptyFilter.INSTANCE)
                .toList()
                .blockingGet();

        assertEquals(Arrays.asList("foo", "bar"), queries);
    }

    @Test
    public void bookmarksMatchingTheTitleStartComeFirstThenTheAddressOnesWithoutRepeatsUpToTheCap() {
        // Apple and apricot have titles starting with "ap" once case is ignored, Maps and Banana
        // match only by address, and Cherry matches neither.
        Entry apple = new Entry("Apple", "https://apple.com");
        Entry apricot = new Entry("apricot", "https://fruit.org");
        Entry maps = new Entry("Maps", "https://apmaps.org");
        Entry banana = new Entry("Banana", "https://ap.example");
        Entry cherry = new Entry("Cherry", "https://cherry.net");
        adapter.allEntries.addAll(Arrays.asList(maps, banana, apple, cherry, apricot));
        // The THREE block caps the result at three, so Banana, the fourth match, is cut.
        adapter.settings.setLayoutBlock(LayoutBlock.THREE);

        Object found = new FilterTask(adapter, "ap").call();

        // Title matches come first in list order, then address matches. Apple also matches by
        // address but is not repeated, and the cap leaves apple, apricot, maps.
        assertEquals(Arrays.asList(apple, apricot, maps), found);
    }

    @Test
    public void listsAreCutToKeepRoomForHistoryAndSearchSuggestions() throws Exception {
        adapter.settings.setLayoutBlock(LayoutBlock.EIGHT);
        ListSlicer slicer = new ListSlicer(adapter);

        // With EIGHT, ten bookmarks, four history and three search items become 5, 2 and 1. When
        // there is only one bookmark, the room it leaves goes to history and search: 1, 4 and 3,
        // still eight in all.
        assertEquals(Arrays.asList("b1", "b2", "b3", "b4", "b5", "h1", "h2", "s1"),
                slicer.apply(new Triple<>(numbered("b", 10), numbered("h", 4), numbered("s", 3))));
        assertEquals(Arrays.asList("b1", "h1", "h2", "h3", "h4", "s1", "s2", "s3"),
                slicer.apply(new Triple<>(numbered("b", 1), numbered("h", 4), numbered("s", 3))));
    }

    @Test
    public void aFailedOrUnreadableSuggestionAnswerGivesNoSuggestions() throws Exception {
        MockWebServer server = new MockWebServer();
        // A server error with an HTML body covers both a failed answer and one that cannot be read
        // as suggestions.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("<html>down</html>"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            adapter.settings.setSuggestionUrl(server.url("/complete").toString());

            // The fetch resolves to an empty list instead of an error.
            assertEquals(Collections.emptyList(), ((CacheConstantsImpl) BrowserApp.getComponent(RuntimeEnvironment.getApplication())).apiServiceProvider.get().fetch("ap").blockingGet());
            // The typed text reaches the server as the q query parameter.
            assertEquals("ap", server.takeRequest().getRequestUrl().queryParameter("q"));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Builds prefix1 to prefixN, for example numbered("h", 2) gives h1 and h2.
     */
    private static List<String> numbered(String prefix, int count) {
        String[] items = new String[count];
        for (int i = 0; i < count; i++) {
            items[i] = prefix + (i + 1);
        }
        return Arrays.asList(items);
    }
}
