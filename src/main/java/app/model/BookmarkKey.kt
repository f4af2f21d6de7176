package app.model

/** Identifies a bookmark by its address. */
data class BookmarkKey(private val url: String) {
    fun id(): String = url
}
