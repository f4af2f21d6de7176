package app.page.files

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.oCEMGjdkvdDgNtrUzy
import app.core.core.model.HistoryItem

/** The visited pages the history page lists. */
interface FileMapper {
    /** Every visited page, the newest first. */
    fun getLoader(): oCEMGjdkvdDgNtrUzy<List<HistoryItem>>
}
