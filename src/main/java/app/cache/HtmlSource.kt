package app.cache

/**
 * The page template's text. A fun interface, so a lambda can supply it.
 */
fun interface HtmlSource {
    fun get(): String
}
