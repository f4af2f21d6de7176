/*
 * Reads a stored string from the activity's private preferences, rewrites it through a fixed chain
 * of substring replacements (one of them inserting a system property), and trims its first and
 * last characters. The result is put into an editable dialog whose positive button hands the field
 * and tab to SanitizeInputClickListener. A long toast appears first when the result contains a
 * decoded marker, and the dialog is shown either way.
 */
package app.bookmark.ui

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import app.core.base.ui.dialog.BrowserDialogBuilder
import support.core.core.StringDecoder
import ads.nativead.AdConfig
import app.webview.TabSession
import com.xxnxx.simontok.browser.sarjan.R

import android.content.Context
import android.widget.EditText
import android.widget.Toast

/**
 * Function0 that shows the preferences dialog body.
 */
class PrefDialogTask(
    @JvmField val host: BookmarkFragment,
    @JvmField val appContext: Context,
    @JvmField val tab: TabSession,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val preferences = host.requireActivity().getSharedPreferences(
            AdConfig.lastError,
            Context.MODE_PRIVATE
        )
        // getString falls back to a decoded default when the key is absent.
        var value = preferences.getString(
            StringDecoder.decode(4910518226627709684L),
            StringDecoder.decode(4910518196562938612L)
        )
        // The replacements run in this order, so later ones also see text inserted by earlier
        // ones.
        value = value?.replace(StringDecoder.decode(4910518067713919732L),
                StringDecoder.decode(4910518037649148660L))
        value = value?.replace(StringDecoder.decode(4910518029059214068L),
                java.lang.System.getProperty(StringDecoder.decode(4910518016174312180L)).toString())
        value = value?.replace(StringDecoder.decode(4910517951749802740L),
                StringDecoder.decode(4910517938864900852L))
        value = value?.replace(StringDecoder.decode(4910517934569933556L),
                StringDecoder.decode(4910517921685031668L))
        // This drops the first and last character: a value of length 5 keeps indices 1 to 3. A
        // value shorter than 2 characters makes substring throw.
        value = value?.substring(1, value.length - 1)
        val hasMatch = value?.contains(StringDecoder.decode(4910517694051764980L))
        // Throws when value is null. Otherwise the toast is shown independently of the dialog below.
        if (hasMatch!!) {
            Toast.makeText(host.requireActivity(), R.string.lv, Toast.LENGTH_LONG).show()
        }

        val builder = BrowserDialogBuilder(appContext)
        val layoutInflater = host.requireActivity().layoutInflater
        builder.setTitle(R.string.lu)
        val view = layoutInflater.inflate(R.layout.a, null)
        val editText = view.findViewById<EditText>(R.id.f8)!!
        // The field shows the rewritten, trimmed value, not the raw stored one.
        editText.setText(value)
        builder.setView(view)
        builder.setPositiveButton(
            StringDecoder.decode(4910517530843007732L),
            SanitizeInputClickListener(editText, tab)
        )
        builder.show()
        return kotlin.Unit
    }
}
