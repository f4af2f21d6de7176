package app.entry.model

import app.source.Source

/** A bookmark folder: the root folder ([Stored]) or a named one ([Custom]). */
sealed class EntryKind : Source.Local() {

    object Stored : EntryKind() {
        override fun get(): String = ""

        override fun key(): String? = null
    }

    class Custom(val title: String) : EntryKind() {
        override fun get(): String = title

        override fun key(): String? = title

        override fun equals(other: Any?): Boolean = other is Custom && other.title == title

        override fun hashCode(): Int = title.hashCode()
    }
}
