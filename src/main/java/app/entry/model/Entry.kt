package app.entry.model

import app.source.Source

/** A bookmark: the page's url, its title and the folder it is kept in. */
class Entry(url: String, title: String, @JvmField val group: EntryKind) : Source.External(url, title)
