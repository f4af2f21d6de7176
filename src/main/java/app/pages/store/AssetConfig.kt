package app.pages.store

import org.jsoup.nodes.Document

/**
 * Fills the start page's template for the search engine whose icon is [iconUrl] and whose query
 * address is [queryUrl].
 */
class AssetConfig(val context: AppContext, val iconUrl: String, val queryUrl: String) : (Document) -> Unit {
    override fun invoke(document: Document) = app.cache.AssetConfig.fill(document, iconUrl, queryUrl)
}
