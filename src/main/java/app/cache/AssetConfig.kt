package app.cache

import org.jsoup.nodes.Document

/**
 * Fills the start page's template for the search engine whose icon is [iconUrl] and whose query
 * address is [queryUrl].
 */
class AssetConfig(val context: AppContext, val iconUrl: String, val queryUrl: String) : (Document) -> Unit {
    override fun invoke(document: Document) = fill(document, iconUrl, queryUrl)

    companion object {
        /** Shows the search engine's icon in the search box, which sends its words to the query address. */
        @JvmStatic
        fun fill(document: Document, iconUrl: String, queryUrl: String) {
            document.getElementById("search-icon")!!.attr("src", iconUrl)
            document.getElementById("search")!!.attr("data-query", queryUrl)
        }
    }
}
