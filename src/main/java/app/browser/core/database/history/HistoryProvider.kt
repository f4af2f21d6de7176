package app.browser.core.database.history

import io.reactivex.Single
import app.core.core.model.HistoryItem
import io.reactivex.Completable

/** The visited pages: records a visit, and loads them newest first. */
interface HistoryProvider {

    fun addEntry(url: String, title: String): Completable

    fun getLoader(): Single<List<HistoryItem>>
}
