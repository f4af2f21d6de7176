package app.ui.list.data.source

import io.reactivex.Single
import com.ads.app.model.ListItem

/** The visited pages, searched by the address bar. */
interface QueryRepository {
    fun find(query: String): Single<List<ListItem>>
}
