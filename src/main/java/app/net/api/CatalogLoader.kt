package app.net.api

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.oCEMGjdkvdDgNtrUzy
import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.alvSXINRpNfnym.bZu4Agu7VUOiBe.oiq172OEwiK41Cq4QXdOh.UQggFFz0f9e9VRQYbV
import app.model.Item

/**
 * Ignores the query. Every call returns the same items value, built once from an empty list.
 */
class CatalogLoader : ApiService {

    @JvmField
    val items: oCEMGjdkvdDgNtrUzy<List<Item>> = UQggFFz0f9e9VRQYbV(emptyList<Item>())

    override fun fetch(query: String): oCEMGjdkvdDgNtrUzy<List<Item>> {
        return items
    }
}
