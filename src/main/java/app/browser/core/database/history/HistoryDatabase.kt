/*
 * Keeps visited pages in a SQLite table and exposes reads and writes as RxJava Completable and
 * Single values that do their work when subscribed. Adding a page replaces any row with the same
 * url, so a revisit updates its title and time. getLoader and find both return rows newest first.
 * find matches the query against both title and url.
 */
package app.browser.core.database.history

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.browser.core.dialog.Promise
import app.core.core.model.HistoryItem
import app.page.files.FileMapper
import app.data.store.download.DatabaseDelegate
import app.ui.list.data.source.QueryRepository
import com.ads.app.model.ListItem
import io.reactivex.Completable
import io.reactivex.Single

/** The SQLite store of visited pages: table history(id, url, title, time), one row per URL. */
class HistoryDatabase(application: Application) :
    SQLiteOpenHelper(application, "history", null, 1),
    HistoryProvider,
    Promise,
    FileMapper,
    QueryRepository {

    /**
     * Each operation below reads this property inside its deferred callable, so the database is
     * touched only when the returned Single or Completable runs.
     */
    val database: SQLiteDatabase by DatabaseDelegate()

    override fun onCreate(db: SQLiteDatabase) =
        db.execSQL("CREATE TABLE history(id INTEGER PRIMARY KEY, url TEXT UNIQUE, title TEXT, time INTEGER)")

    /**
     * Any version change drops the table and recreates it, so stored history is lost on upgrade.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS history")
        onCreate(db)
    }

    override fun addEntry(url: String, title: String): Completable = Completable.fromAction {
        val values = ContentValues(3)
        values.put("url", url)
        values.put("title", title)
        values.put("time", System.currentTimeMillis())
        // Because url is UNIQUE, CONFLICT_REPLACE deletes the old row and inserts a new one with a
        // new id and the current time.
        database.insertWithOnConflict("history", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    override fun getLoader(): Single<List<HistoryItem>> = Single.fromCallable {
        // use closes the cursor even when reading a column throws.
        database.query("history", null, null, null, null, null, "time DESC").use { cursor ->
            val items = ArrayList<HistoryItem>()
            while (cursor.moveToNext()) {
                items.add(
                    HistoryItem(
                        url = cursor.getString(cursor.getColumnIndexOrThrow("url")),
                        title = cursor.getString(cursor.getColumnIndexOrThrow("title")),
                        timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("time"))
                    )
                )
            }
            items
        }
    }

    override fun deleteEntry(url: String): Completable = Completable.fromAction {
        database.delete("history", "url=?", arrayOf(url))
    }

    override fun clearHistory(): Completable = Completable.fromAction {
        database.delete("history", null, null)
    }

    /** The visited pages whose title or address contains [query], newest first. */
    override fun find(query: String): Single<List<ListItem>> = Single.fromCallable {
        // Example: "news" becomes "%news%", which matches any title or url containing it. A % or _
        // typed in the query also acts as a LIKE wildcard.
        val text = "%$query%"
        database.query("history", null, "title LIKE ? OR url LIKE ?", arrayOf(text, text), null, null, "time DESC").use { cursor ->
            val items = ArrayList<ListItem>()
            while (cursor.moveToNext()) {
                items.add(ListItem(cursor.getString(cursor.getColumnIndexOrThrow("url")), cursor.getString(cursor.getColumnIndexOrThrow("title"))))
            }
            items
        }
    }
}
