package app.page.files

import io.reactivex.Single
import app.core.core.model.HistoryItem

/** The visited pages the history page lists. */
interface FileMapper {
    /** Every visited page, the newest first. */
    fun getLoader(): Single<List<HistoryItem>>
}
