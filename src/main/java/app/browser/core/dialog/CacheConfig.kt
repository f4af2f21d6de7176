package app.browser.core.dialog

import android.app.Activity

/** Clears the whole history, then shows the screen again. */
class CacheConfig(val manager: Promise, val url: String, val activity: Activity) : () -> Unit {
    override fun invoke() {
        manager.clearHistory().subscribe()
        activity.recreate()
    }
}
