/*
 * Shows a dialog holding the cookie string stored for the tab's current URL, whose positive button
 * hands the text field and tab to a ClearListener. When CookieManager has no cookie string for
 * that URL, nothing is shown, and invoke returns Unit in both cases.
 */
package app.bookmark.ui

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import app.core.base.ui.dialog.BrowserDialogBuilder
import support.core.core.StringDecoder
import app.webview.TabSession
import com.xxnxx.simontok.browser.sarjan.R

import android.content.Context
import android.webkit.CookieManager
import android.widget.EditText

/**
 * Function0 that shows the cookies dialog body.
 */
class CookieDialogTask(
    @JvmField val tab: TabSession,
    @JvmField val appContext: Context,
    @JvmField val host: BookmarkFragment,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val cookieManager = CookieManager.getInstance()
        // The cookie string is read again below rather than kept from this check, so the two reads
        // can differ if cookies change in between.
        if (cookieManager.getCookie(tab.currentUrl()) != null) {
            val builder = BrowserDialogBuilder(appContext)
            val layoutInflater = host.requireActivity().layoutInflater
            builder.setTitle(R.string.el)
            // The view is inflated with no parent because the builder attaches it through setView.
            val view = layoutInflater.inflate(R.layout.a, null)
            val editText = view.findViewById<EditText>(R.id.f8)!!
            editText.setText(cookieManager.getCookie(tab.currentUrl()))
            builder.setView(view)
            builder.setPositiveButton(
                StringDecoder.decode(4910518518685485812L),
                ClearListener(editText, tab)
            )
            builder.show()
        }
        return kotlin.Unit
    }
}
