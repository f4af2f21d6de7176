/*
 * Supplies a string directly; LazyText is the Single-wrapped counterpart.
 */
package app.page.api

fun interface TextSource {
    fun get(): String
}
