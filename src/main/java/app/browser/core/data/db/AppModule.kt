/*
 * Declares the reactive operations of the downloads store: add if absent, list all, delete all.
 */
package app.browser.core.data.db

import app.download.db.DownloadEntry
import io.reactivex.Completable
import io.reactivex.Single

/** The store of recorded downloads. */
interface AppModule {

    fun addIfNotExists(entry: DownloadEntry): Single<Boolean>

    fun getAll(): Single<List<DownloadEntry>>

    fun deleteAll(): Completable
}
