package app.ui.list.data.source

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.oCEMGjdkvdDgNtrUzy
import com.ads.app.model.ListItem

/** The visited pages, searched by the address bar. */
interface QueryRepository {
    fun find(query: String): oCEMGjdkvdDgNtrUzy<List<ListItem>>
}
