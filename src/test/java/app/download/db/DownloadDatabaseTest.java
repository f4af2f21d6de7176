/*
 * Tests DownloadDatabase on a Robolectric application. addIfNotExists reports whether a URL was
 * new, getAll lists entries newest first, and deleteAll empties the store. Each test starts from a
 * fresh store field, and the test classes rely on DownloadEntry equality to compare listed
 * entries.
 */
package app.download.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DownloadDatabaseTest {

    private final DownloadDatabase store = new DownloadDatabase(RuntimeEnvironment.getApplication());
    private final DownloadEntry first = new DownloadEntry("https://files.test/a.zip", "a.zip", "10 KB");
    private final DownloadEntry second = new DownloadEntry("https://files.test/b.mp4", "b.mp4", "2 MB");

    @Test
    public void recordsEachUrlOnceAndListsTheNewestFirst() {
        assertTrue(store.addIfNotExists(first).blockingGet());
        assertTrue(store.addIfNotExists(second).blockingGet());
        // The same URL with a different name and size is refused, so the URL alone decides whether
        // an entry already exists.
        assertFalse(store.addIfNotExists(new DownloadEntry(first.url, "again", "1 B")).blockingGet());
        // second was added after first, so second comes first.
        assertEquals(Arrays.asList(second, first), store.getAll().blockingGet());
    }

    @Test
    public void clearingEmptiesTheStoreWhichThenOpensAgain() {
        store.addIfNotExists(first).blockingGet();
        store.deleteAll().blockingAwait();
        assertTrue(store.getAll().blockingGet().isEmpty());
        // After deleteAll the same URL counts as new again.
        assertTrue(store.addIfNotExists(first).blockingGet());
    }
}
