package app.cache.image

import app.data.model.Item
import io.reactivex.functions.Function

/** Hands the bookmark list on unchanged, as the items to flatten. */
object ListFlattener : Function<List<Item>, Iterable<Item>> {
    override fun apply(list: List<Item>): Iterable<Item> = list
}
