/*
 * Copies a URL to the system clipboard when invoked as a no-argument function.
 */
package app.browser.core.dialog

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts the URL on the clipboard. */
class CopyUrlAction(val url: String, val activity: Activity) : () -> Unit {
    override fun invoke() {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The URL also serves as the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText(url, url))
    }
}
