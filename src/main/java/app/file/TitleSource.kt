/*
 * Supplies a title string on demand, and a lambda can implement it.
 */
package app.file

fun interface TitleSource {
    fun get(): String
}
