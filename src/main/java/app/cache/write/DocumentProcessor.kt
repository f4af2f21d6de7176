package app.cache.write

import org.jsoup.nodes.Document

/**
 * Fills the history page's template with [items]. What it set in the page is not in the sources;
 * it leaves the template as it is.
 */
class DocumentProcessor(val loader: PageLoader, val items: List<*>) : (Document) -> Unit {
    override fun invoke(document: Document) = Unit
}
