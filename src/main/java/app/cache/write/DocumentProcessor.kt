package app.cache.write

import app.core.core.model.HistoryItem
import org.jsoup.nodes.Document

/** Fills the history page's template with [items], one link each, in their order. */
class DocumentProcessor(val loader: PageLoader, val items: List<*>) : (Document) -> Unit {
    override fun invoke(document: Document) {
        val list = document.getElementById("list")!!
        items.forEach {
            val item = it as HistoryItem
            list.appendElement("li").appendElement("a").attr("href", item.url).text(item.title.ifEmpty { item.url })
        }
    }
}
