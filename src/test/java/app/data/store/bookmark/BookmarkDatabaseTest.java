/*
 * Checks BookmarkDatabase on a Robolectric application. It covers editing an entry into a new
 * address and folder, moving an entry with setPosition, listing folders with load, and listing a
 * folder's entries.
 */
package app.data.store.bookmark;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.entry.model.Entry;
import app.entry.model.EntryKind;

@RunWith(RobolectricTestRunner.class)
public class BookmarkDatabaseTest {

    @Test
    public void anEditedAddressKeepsItsPlaceAndFoldersListTheRootFirst() {
        BookmarkDatabase store = new BookmarkDatabase(RuntimeEnvironment.getApplication());
        Entry a = new Entry("https://a.org/", "A", EntryKind.Stored.INSTANCE);
        Entry b = new Entry("https://b.org/", "B", new EntryKind.Custom("Work"));
        store.editEntry(a, a).blockingGet();
        store.editEntry(b, b).blockingGet();
        // Entry a is given position 5 in the root folder.
        store.setPosition(a, a.uri, 5).blockingAwait();
        Entry moved = new Entry("https://c.org/", "C", EntryKind.Stored.INSTANCE);
        // Editing b into c changes its address, title and folder in one call, and the call reports
        // true.
        assertEquals(true, store.editEntry(b, moved).blockingGet());

        // Work has no entries left after the edit, so load lists only the root folder.
        assertEquals(List.of(EntryKind.Stored.INSTANCE), store.load().blockingGet());
        List<Entry> root = store.entries(EntryKind.Stored.INSTANCE).blockingGet();
        // c takes b's position, which sorts before a's 5, so c is listed first.
        assertEquals("https://c.org/", root.get(0).uri);
        assertEquals("https://a.org/", root.get(1).uri);
        // There are still two entries, so the edit replaced b rather than adding a third entry.
        assertEquals(2, store.allEntries().blockingGet().size());
    }
}
