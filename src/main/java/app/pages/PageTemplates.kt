package app.pages

import support.core.core.StringDecoder

/**
 * The templates of the browser's own pages. The element ids and tag names that the fillers look up
 * by hidden strings are taken from [StringDecoder] here.
 */
object PageTemplates {

    /** The start page: the search box and the texts that the start page's localizer sets. */
    @JvmStatic
    fun startPage(): String = """<!DOCTYPE html><html><head><meta name="viewport" content="width=device-width, initial-scale=1"><title></title></head><body>
<h1 id="${id(4910455876587473652L)}"></h1>
<form id="search" data-query="" onsubmit="location.href = this.dataset.query + encodeURIComponent(this.q.value); return false;">
<img id="search-icon" src="" alt="" width="32" height="32"> <input name="q" type="search"></form>
<p id="${id(4910455704788781812L)}"></p><p id="${id(4910455545874991860L)}"></p><p id="${id(4910455386961201908L)}"></p><p id="${id(4910455228047411956L)}"></p>
</body></html>"""

    /** The bookmark page: a list whose item box is cloned once per bookmark or folder. */
    @JvmStatic
    fun bookmarkPage(): String {
        val link = id(4910478180352641780L)
        val image = id(4910477969899244276L)
        return """<!DOCTYPE html><html><head><meta name="viewport" content="width=device-width, initial-scale=1"><title></title></head><body>
<div id="${id(4910478249072118516L)}"><div id="${id(4910478386511071988L)}"><$link ${id(4910478171762707188L)}=""><$image ${id(4910477952719375092L)}="" width="32" height="32"> <span id="${id(4910477755150879476L)}"></span></$link></div></div>
</body></html>"""
    }

    @JvmStatic
    fun historyPage(): String = listPage("History")

    @JvmStatic
    fun downloadsPage(): String = listPage("Downloads")

    private fun listPage(title: String) = """<!DOCTYPE html><html><head><meta name="viewport" content="width=device-width, initial-scale=1"><title>$title</title></head><body>
<h1>$title</h1><ul id="list"></ul>
</body></html>"""

    private fun id(hidden: Long) = StringDecoder.decode(hidden)
}
