package app.model

import com.ads.app.model.ListItem

/** A search suggestion: the query the search engine proposes, and the address that searches it. */
class Item(url: String, title: String) : ListItem(url, title)
