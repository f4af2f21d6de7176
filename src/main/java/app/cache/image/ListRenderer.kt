/*
 * Sets the jsoup document's title from the cache, detaches the template element, then fills one
 * clone of it per item in list order.
 */
package app.cache.image

import support.core.core.StringDecoder
import org.jsoup.nodes.Document

// Fills the page template: one cloned box per item, appended to the list container
class ListRenderer (val cache: ImageCache, val items: List<ListItem>): (Document) -> Unit {

  override operator fun invoke (document: Document) {
    document.title(cache.pageTitle)
    val root = document.body()
    val template = root.getElementById(StringDecoder.decode(4910478386511071988L))!!
    // Removing the template first keeps the unfilled original out of the output, while clones
    // still copy its structure.
    template.remove()

    val list = root.getElementById(StringDecoder.decode(4910478249072118516L))!!
    items.forEach {
      val box = template.clone()

      val linkElem = box.getElementsByTag(StringDecoder.decode(4910478180352641780L)).first()!!
      linkElem.attr(StringDecoder.decode(4910478171762707188L), it.link)

      val imageElem = box.getElementsByTag(StringDecoder.decode(4910477969899244276L)).first()!!
      imageElem.attr(StringDecoder.decode(4910477952719375092L), it.image)

      val textElem = box.getElementById(StringDecoder.decode(4910477755150879476L))!!
      // appendText adds after any text the template already holds rather than replacing it.
      textElem.appendText(it.text)

      list.appendChild(box)
    }
  }
}
