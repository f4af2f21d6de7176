/*
 * Robolectric tests of how bookmarks become HTML pages. The first test seeds the app component's
 * bookmark store, then asks CacheMapFunction to turn one group of entries into a Pair of the
 * group's kind and its list items. The second test has PageWriter write HTML for a kind into the
 * app's files directory. Both tests reach their objects through BrowserApp.getComponent, so the
 * store and cache they see are the ones the component provides.
 */
package app.cache.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import app.di.providers.CacheConstantsImpl;
import app.entry.model.Entry;
import app.entry.model.EntryKind;
import app.uri.UriFiles;
import app.uri.ValidUri;
import base.ListPair;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observables.GroupedObservable;
import kotlin.Pair;
import support.core.core.StringDecoder;
import web.browser.network.BrowserApp;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookmarkPageTest {
    private static final EntryKind.Custom WORK = new EntryKind.Custom("Work");

    private final Application app = RuntimeEnvironment.getApplication();

    /** The bookmark page the component binds, over the bookmark store holding the given bookmarks. */
    private ImageCache cache(Entry... bookmarks) {
        CacheConstantsImpl component = (CacheConstantsImpl) BrowserApp.getComponent(app);
        for (Entry bookmark : bookmarks) {
            // Passing the bookmark as both the old and the new entry stores it, as
            // BookmarkDatabaseTest does; blockingGet makes each write finish before the cache
            // provider is read.
            component.bookmarkModelProvider.get().editEntry(bookmark, bookmark).blockingGet();
        }
        return component.imageCacheProvider.get();
    }

    @Test
    public void rootPageListsItsBookmarksThenTheFoldersAndCachesMissingFavicons() {
        ImageCache cache = cache(new Entry("https://work.test/", "Work page", WORK));
        Entry site = new Entry("https://example.com/a", "Example", EntryKind.Stored.INSTANCE);
        Entry blank = new Entry("about:blank", "Blank", EntryKind.Stored.INSTANCE);
        // Both entries share the Stored group, so groupBy yields a single group keyed by Stored
        // that holds site then blank, and blockingFirst takes that group.
        GroupedObservable<Object, Entry> root = Observable.just(site, blank).groupBy(entry -> (Object) entry.group).blockingFirst();

        // apply hands back a Single whose value is a Pair of the group's kind and the list of
        // items for that page.
        Pair page = (Pair) ((Single) new CacheMapFunction(cache).apply(root)).blockingGet();

        File favicon = UriFiles.Companion.getFile(app, new ValidUri("https", "example.com"));
        // A folder's page file is the folder name, a hyphen and a fixed suffix, the same name
        // PageWriter uses in the next test.
        File folderPage = new File(app.getFilesDir(), "Work-" + StringDecoder.decode(4910475848185400052L));
        assertEquals(EntryKind.Stored.INSTANCE, page.getFirst());
        // Expected order: the stored site with its cached favicon path, then an item built only
        // from fixed strings, then the seeded Work folder linking to its page file with the
        // cache's folder icon.
        assertEquals(Arrays.asList(
                new ListItem("Example", "https://example.com/a", favicon.toString()),
                new ListItem(StringDecoder.decode(4910476110178405108L), StringDecoder.decode(4910476058638797556L), StringDecoder.decode(4910476015689124596L)),
                new ListItem("Work", StringDecoder.decode(4910476307746900724L) + folderPage, cache.folderIconFile.getValue().toString())),
                page.getSecond());
        // A non-empty favicon file shows the icon was missing and was written to the cache while
        // apply ran.
        assertTrue(favicon.length() > 0);
    }

    @Test
    public void folderPagesAreWrittenUnderTheFolderName() throws Exception {
        ImageCache cache = cache();

        // Each call uses a new writer on the same cache, and each ListPair carries a kind and the
        // HTML to write for it.
        new PageWriter(cache).accept(new ListPair<>(WORK, "<p>work</p>"));
        new PageWriter(cache).accept(new ListPair<>(EntryKind.Stored.INSTANCE, "<p>root</p>"));

        String suffix = StringDecoder.decode(4910475848185400052L);
        assertEquals("<p>work</p>", read(new File(app.getFilesDir(), "Work-" + suffix)));
        // The root kind has no folder name, so its file uses a fixed prefix in its place with the
        // same suffix.
        assertEquals("<p>root</p>", read(new File(app.getFilesDir(), StringDecoder.decode(4910475852480367348L) + suffix)));
    }

    private static String read(File file) throws Exception {
        // Reads the whole file back as UTF-8 so it can be compared with the HTML that was written.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
