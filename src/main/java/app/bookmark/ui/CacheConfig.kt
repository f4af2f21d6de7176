/*
 * Clears and then closes the session of the fragment's shown tab, and does nothing when that tab
 * has no session.
 */
package app.bookmark.ui

import kotlin.jvm.internal.Lambda

class CacheConfig(val fragment: BookmarkFragment) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        BookmarkFragment.shownTab(fragment).session?.let { session ->
            session.clear()
            session.close()
        }
    }
}
