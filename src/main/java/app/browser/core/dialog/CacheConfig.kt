package app.browser.core.dialog

import android.app.Activity
import app.cache.write.CacheDeleter
import app.di.providers.CacheConstantsImpl
import common.inject.internal.core.component.FragmentInjector
import io.reactivex.Completable

/** Clears the whole history and deletes the history page, then shows the screen again. */
class CacheConfig(val manager: Promise, val url: String, val activity: Activity) : () -> Unit {
    override fun invoke() {
        val historyPage = (FragmentInjector.getComponent(activity) as CacheConstantsImpl).pageLoaderFactory.get()
        manager.clearHistory().andThen(Completable.fromAction(CacheDeleter(historyPage))).subscribe()
        activity.recreate()
    }
}
