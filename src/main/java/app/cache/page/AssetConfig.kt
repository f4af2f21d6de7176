package app.cache.page

import org.jsoup.nodes.Document

/**
 * Fills the downloads page's template with [items]. What it set in the page is not in the sources;
 * it leaves the template as it is.
 */
class AssetConfig(val context: AppContext, val items: List<*>) : (Document) -> Unit {
    override fun invoke(document: Document) = Unit
}
