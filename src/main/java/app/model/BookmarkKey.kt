package app.model

/** Identifies a bookmark by its address; the title is part of what a row shows. */
data class BookmarkKey(private val url: String, private val title: String = "") {
    fun id(): String = url
}
