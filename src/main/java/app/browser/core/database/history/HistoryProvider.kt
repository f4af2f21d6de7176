package app.browser.core.database.history

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.oCEMGjdkvdDgNtrUzy
import app.core.core.model.HistoryItem

/** Loads the visited pages, newest first. */
interface HistoryProvider {

    fun getLoader(): oCEMGjdkvdDgNtrUzy<List<HistoryItem>>
}
