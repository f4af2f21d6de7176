package com.ads.app.model

/** A row of the address bar's suggestion list: a page's address and its title. */
open class ListItem(@JvmField val url: String, @JvmField val title: String) {

    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && (other as ListItem).url == url && other.title == title

    override fun hashCode(): Int = 31 * url.hashCode() + title.hashCode()
}
