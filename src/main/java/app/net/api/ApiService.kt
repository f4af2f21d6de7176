package app.net.api

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.oCEMGjdkvdDgNtrUzy
import app.model.Item

/** A source of search suggestions for what the user types. */
interface ApiService {
    fun fetch(query: String): oCEMGjdkvdDgNtrUzy<List<Item>>
}
