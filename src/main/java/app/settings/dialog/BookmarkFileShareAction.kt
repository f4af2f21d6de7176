/*
 * Reports a bookmark file's location: when invoked, it shows a message joining a string resource
 * and the file path, and does nothing if the fragment has no activity.
 */
package app.settings.dialog

import java.io.File
import com.xxnxx.simontok.browser.sarjan.R
import ui.common.platform.activity.extensions.showMessage
import web.browser.network.settings.fragment.BookmarkSettingsFragment

class BookmarkFileShareAction(
    val fragment: BookmarkSettingsFragment,
    val file: File,
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.let { activity ->
            activity.showMessage(activity.getString(R.string.c8) + " " + file.path)
        }
    }
}
