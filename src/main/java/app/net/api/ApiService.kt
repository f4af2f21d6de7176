package app.net.api

import io.reactivex.Single
import app.model.Item

/** A source of search suggestions for what the user types. */
interface ApiService {
    fun fetch(query: String): Single<List<Item>>
}
