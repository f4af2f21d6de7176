/*
 * Implements HostStore on a SQLite database managed by SQLiteOpenHelper, which calls onCreate and
 * onUpgrade. hasHost and hasHosts query synchronously through the database property. insertHosts
 * and clearAll only wrap this helper in Completables, so their work starts on subscription.
 */
package app.download.di

import io.reactivex.Completable
import android.app.Application
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import app.data.store.download.DatabaseDelegate

/**
 * Opened with a decoded file name, no cursor factory and version 1; onUpgrade runs only after this
 * number is raised.
 */
internal class HostDatabase(application: Application) :
    SQLiteOpenHelper(
        application,
        support.core.core.StringDecoder.decode(4910506681755618036L),
        null,
        1,
    ),
    HostStore {
    val database: SQLiteDatabase by DatabaseDelegate()

    /**
     * Runs once, when the database file is created; the three names pass through sqlEscapeString,
     * which single-quotes them and doubles any inner quotes.
     */
    override fun onCreate(database: SQLiteDatabase) =
        database.execSQL(
            "${support.core.core.StringDecoder.decode(4910506608741174004L)}${
                DatabaseUtils.sqlEscapeString(
                    support.core.core.StringDecoder.decode(4910506548611631860L),
                )
            }(${
                DatabaseUtils.sqlEscapeString(
                    support.core.core.StringDecoder.decode(4910506522841828084L),
                )
            }${support.core.core.StringDecoder.decode(4910506509956926196L)}${
                DatabaseUtils.sqlEscapeString(
                    support.core.core.StringDecoder.decode(4910506415467645684L),
                )
            }${support.core.core.StringDecoder.decode(4910506398287776500L)}",
        )

    override fun onUpgrade(
        database: SQLiteDatabase,
        oldVersion: Int,
        newVersion: Int,
    ) {
        // The old and new versions are not inspected: every upgrade runs this statement, then
        // onCreate executes the create statement again.
        database.execSQL(
            support.core.core.StringDecoder.decode(4910506355338103540L) +
                DatabaseUtils.sqlEscapeString(
                    support.core.core.StringDecoder.decode(4910506260848823028L),
                ),
        )
        onCreate(database)
    }

    /**
     * The callable runs on each subscription, and any exception it throws becomes onError.
     */
    override fun clearAll(): Completable = Completable.fromCallable(ClearDownloadStoreCallable(this))

    // Errors while reading or closing the cursor are logged and reported as "not found".
    override fun hasHost(name: String): Boolean {
        // The name is bound as a selection argument rather than spliced into the SQL; this query
        // is outside the try, so its failures reach the caller.
        val cursor =
            database.query(
                support.core.core.StringDecoder.decode(4910505749747714804L),
                null,
                support.core.core.StringDecoder.decode(4910505723977911028L),
                arrayOf(name),
                null,
                null,
                support.core.core.StringDecoder.decode(4910505698208107252L),
            )
        return try {
            // moveToFirst is true only if some row matched, so zero rows gives false; use closes
            // the cursor.
            cursor.use { it.moveToFirst() }
        } catch (e: Throwable) {
            Log.e(
                support.core.core.StringDecoder.decode(4910505689618172660L),
                support.core.core.StringDecoder.decode(4910505646668499700L),
                e,
            )
            false
        }
    }

    /**
     * A count of 0 gives false; a count of 3 gives true.
     */
    override fun hasHosts(): Boolean =
        DatabaseUtils.queryNumEntries(
            database,
            support.core.core.StringDecoder.decode(4910505543589284596L),
        ) > 0

    /**
     * The transaction receives this helper and the list per subscriber, not at call time.
     */
    override fun insertHosts(hosts: List<Host>): Completable = Completable.create(InsertDownloadsTransaction(this, hosts))
}
