package app.pages.store

import org.jsoup.nodes.Document

/**
 * Fills the start page's template for the search engine whose icon is [url] and whose query
 * address is [body]. What it set in the page is not in the sources; it leaves the template as it
 * is.
 */
class AssetConfig(val context: AppContext, val url: String, val body: String) : (Document) -> Unit {
    override fun invoke(document: Document) = Unit
}
