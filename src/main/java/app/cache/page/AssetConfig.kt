package app.cache.page

import app.download.db.DownloadEntry
import org.jsoup.nodes.Document

/** Fills the downloads page's template with [items]: each download's link and size. */
class AssetConfig(val context: AppContext, val items: List<*>) : (Document) -> Unit {
    override fun invoke(document: Document) {
        val list = document.getElementById("list")!!
        items.forEach {
            val entry = it as DownloadEntry
            val row = list.appendElement("li")
            row.appendElement("a").attr("href", entry.url).text(entry.title)
            row.appendText(" " + entry.size)
        }
    }
}
