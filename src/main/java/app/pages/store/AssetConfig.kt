package app.pages.store

import org.jsoup.nodes.Document

/**
 * Fills the start page's template for the search engine whose icon is [url] and whose query
 * address is [body].
 */
class AssetConfig(val context: AppContext, val url: String, val body: String) : (Document) -> Unit {
    override fun invoke(document: Document) = app.cache.AssetConfig.fill(document, url, body)
}
