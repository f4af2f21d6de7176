package com.ads.app.model.entry

import com.ads.app.model.ListItem

/** A bookmark as the suggestion list shows it: its title ([name]) and its address ([description]). */
class Entry(@JvmField val name: String, @JvmField val description: String) : ListItem(description, name)
