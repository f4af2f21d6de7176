package app.browser.core.dialog

import io.reactivex.Completable

/** The history manager: removes one visited page, or all of them. */
interface Promise {

    fun deleteEntry(url: String): Completable

    fun clearHistory(): Completable
}
