package app.source

/** What a bookmark page lists: a folder ([Local]) or a bookmarked web page ([External]). */
abstract class Source {

    abstract class Local : Source() {
        /** The folder's title. */
        abstract fun get(): String

        /** The folder's name as a file-name prefix, or null for the root folder. */
        abstract fun key(): String?
    }

    open class External(@JvmField val uri: String, @JvmField val title: String) : Source()
}
