package app.page.api

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.oCEMGjdkvdDgNtrUzy

/**
 * Same shape as TextSource, but the string comes wrapped in oCEMGjdkvdDgNtrUzy.
 */
fun interface LazyText {
    fun get(): oCEMGjdkvdDgNtrUzy<String>
}
