/*
 * Implements the bookmark page's model over one SQLite table keyed uniquely by URL. Every read and
 * write is deferred into a Single or Completable and runs only when subscribed, on the
 * subscriber's thread, through the lazily opened database property. Reads sort by folder then
 * position, so root bookmarks (folder "") come first. A new URL gets the next position after the
 * current maximum. Any schema version change drops the table and every bookmark with it.
 */
package app.data.store.bookmark

import android.app.Application
import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.bookmark.ui.BookmarkFragment
import app.data.store.download.DatabaseDelegate
import app.entry.model.Entry
import app.entry.model.EntryKind
import io.reactivex.Completable
import io.reactivex.Single

/** The SQLite store of bookmarks: table bookmark(id, url, title, folder, position), one row per URL; "" is the root folder. */
class BookmarkDatabase(application: Application) :
    SQLiteOpenHelper(application, "bookmarks", null, 1),
    BookmarkFragment.BookmarkModel {

    val database: SQLiteDatabase by DatabaseDelegate()

    override fun onCreate(db: SQLiteDatabase) =
        db.execSQL("CREATE TABLE bookmark(id INTEGER PRIMARY KEY, url TEXT UNIQUE, title TEXT, folder TEXT, position INTEGER)")

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS bookmark")
        onCreate(db)
    }

    override fun allEntries(): Single<List<Entry>> = Single.fromCallable { query(null, null) }

    /**
     * EntryKind.Stored yields "", so asking for the root matches rows stored with an empty folder.
     */
    override fun entries(folder: EntryKind): Single<List<Entry>> =
        Single.fromCallable { query("folder=?", arrayOf(folder.get())) }

    override fun load(): Single<List<EntryKind>> = Single.fromCallable {
        val folders = ArrayList<EntryKind>()
        folders.add(EntryKind.Stored)
        // Reads the distinct non-empty folder names sorted by name. The root is added above
        // explicitly, so it is first even when no bookmark exists.
        database.query(true, "bookmark", arrayOf("folder"), "folder<>?", arrayOf(""), null, null, "folder", null).use { cursor ->
            while (cursor.moveToNext()) folders.add(EntryKind.Custom(cursor.getString(0)))
        }
        folders
    }

    override fun setPosition(entry: Entry, url: String, position: Int): Completable =
        Completable.fromAction {
            val values = ContentValues(1)
            values.put("position", position)
            database.update("bookmark", values, "url=?", arrayOf(url))
        }

    override fun editEntry(entry: Entry, edited: Entry): Single<Boolean> = Single.fromCallable {
        // When the URL changes, the old row is renamed first. CONFLICT_REPLACE deletes any other
        // row already holding the new URL, so the UNIQUE constraint cannot fail. store then
        // rewrites title and folder on that row.
        if (entry.uri != edited.uri) {
            val values = ContentValues(1)
            values.put("url", edited.uri)
            database.updateWithOnConflict("bookmark", values, "url=?", arrayOf(entry.uri), SQLiteDatabase.CONFLICT_REPLACE)
        }
        store(edited)
        true
    }

    private fun store(entry: Entry) {
        val values = ContentValues(4)
        values.put("url", entry.uri)
        values.put("title", entry.title)
        values.put("folder", entry.group.get())
        // Update-then-insert: an existing URL keeps its position, and only a new URL takes
        // MAX(position)+1. For example, positions 0, 1 and 2 give 3, and an empty table gives 0
        // through COALESCE.
        if (database.update("bookmark", values, "url=?", arrayOf(entry.uri)) == 0) {
            values.put("position", DatabaseUtils.longForQuery(database, "SELECT COALESCE(MAX(position) + 1, 0) FROM bookmark", null))
            database.insert("bookmark", null, values)
        }
    }

    private fun query(selection: String?, args: Array<String>?): List<Entry> =
        database.query("bookmark", null, selection, args, null, null, "folder, position").use { cursor ->
            val entries = ArrayList<Entry>()
            while (cursor.moveToNext()) {
                // An empty folder column maps back to EntryKind.Stored, mirroring how store writes
                // the root.
                val folder = cursor.getString(cursor.getColumnIndexOrThrow("folder"))
                entries.add(
                    Entry(
                        cursor.getString(cursor.getColumnIndexOrThrow("url")),
                        cursor.getString(cursor.getColumnIndexOrThrow("title")),
                        if (folder.isEmpty()) EntryKind.Stored else EntryKind.Custom(folder)
                    )
                )
            }
            entries
        }
}
