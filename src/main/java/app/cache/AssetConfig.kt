package app.cache

import org.jsoup.nodes.Document

/**
 * Fills the start page's template for the search engine whose icon is [iconUrl] and whose query
 * address is [queryUrl]. What it set in the page is not in the sources; it leaves the template as
 * it is.
 */
class AssetConfig(val context: AppContext, val iconUrl: String, val queryUrl: String) : (Document) -> Unit {
    override fun invoke(document: Document) = Unit
}
