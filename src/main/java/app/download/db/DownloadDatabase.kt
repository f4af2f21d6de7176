/*
 * Keeps recorded downloads in one SQLite table and exposes them as Rx types. Each operation wraps
 * a task object that runs only when subscribed, through the lazily opened database property.
 * toEntry turns a cursor row into a DownloadEntry by column name.
 */
package app.download.db

import android.app.Application
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.browser.core.data.db.AppModule
import app.client.main.download.db.DownloadStore
import app.data.store.download.DatabaseDelegate
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.Callable

/** The SQLite store of recorded downloads: table download(id, title, url, size). */
class DownloadDatabase(application: Application) :
    SQLiteOpenHelper(application, "downloads", null, 1),
    AppModule,
    DownloadStore {

    val database: SQLiteDatabase by DatabaseDelegate()

    override fun onCreate(db: SQLiteDatabase) =
        db.execSQL("CREATE TABLE download(id INTEGER PRIMARY KEY, title TEXT, url TEXT, size TEXT)")

    /**
     * Any version change drops the table, discarding every recorded download, before recreating
     * it.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS download")
        onCreate(db)
    }

    @Suppress("UNCHECKED_CAST")
    override fun addIfNotExists(entry: DownloadEntry): Single<Boolean> =
        Single.fromCallable(InsertDownloadTask(this, entry) as Callable<Boolean>)

    @Suppress("UNCHECKED_CAST")
    override fun getAll(): Single<List<DownloadEntry>> =
        Single.fromCallable(QueryDownloadsTask(this) as Callable<List<DownloadEntry>>)

    override fun deleteAll(): Completable = Completable.fromAction(ClearDownloadsRunnable(this))

    /**
     * Reads only the cursor's current row and does not move it. getColumnIndexOrThrow throws
     * IllegalArgumentException if the url, title or size column is missing.
     */
    fun toEntry(cursor: Cursor): DownloadEntry = DownloadEntry(
        url = cursor.getString(cursor.getColumnIndexOrThrow("url")),
        title = cursor.getString(cursor.getColumnIndexOrThrow("title")),
        size = cursor.getString(cursor.getColumnIndexOrThrow("size"))
    )
}
