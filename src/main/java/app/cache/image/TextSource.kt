/*
 * Supplies a string on demand, and can be written as a lambda.
 */
package app.cache.image

fun interface TextSource {
  fun getText (): String
}
