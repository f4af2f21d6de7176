/*
 * Builds and shows an alert dialog with a text field, then passes that field and the tab to the
 * positive button's listener, which reads the input after the user confirms.
 */
package app.bookmark.ui

import support.core.core.StringDecoder
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.widget.EditText
import app.webview.TabSession
import com.xxnxx.simontok.browser.sarjan.R
import kotlin.jvm.internal.Lambda

class ShowInputDialogTask(
    val context: Context,
    val fragment: BookmarkFragment,
    val tab: TabSession
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val builder = AlertDialog.Builder(context)
        // requireActivity throws if the fragment is no longer attached to an activity.
        val inflater = fragment.requireActivity().layoutInflater

        builder.setTitle(R.string.hp)
        @SuppressLint("InflateParams")
        val view = inflater.inflate(R.layout.b7, null)
        val editText = view.findViewById<EditText>(R.id.f6)
        builder.setView(view)
        builder.setPositiveButton(StringDecoder.decode(4910518815038229236L), LogInputClickListener(tab, editText))
        builder.show()
    }
}
