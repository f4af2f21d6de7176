package app.page.api

import io.reactivex.Single

/**
 * Same shape as TextSource, but the string comes wrapped in Single.
 */
fun interface LazyText {
    fun get(): Single<String>
}
