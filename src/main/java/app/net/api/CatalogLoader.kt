/*
 * Serves a fixed empty item list: every fetch returns the same prebuilt Single, ignoring the
 * query.
 */
package app.net.api

import io.reactivex.Single
import app.model.Item

class CatalogLoader : ApiService {

    @JvmField
    val items: Single<List<Item>> = Single.just(emptyList<Item>())

    override fun fetch(query: String): Single<List<Item>> {
        return items
    }
}
