/*
 * Handles a parental control mode selection. Choosing PASSWORD inflates a password layout
 * prefilled with the stored password, lets ParentalDialogAction configure a BrowserDialogBuilder,
 * shows the dialog, then writes a boolean flag as false in shared preferences. Any other mode
 * writes a flag as true and pushes a fixed summary string. Both paths then store the mode in the
 * view model and publish its mode summary.
 */
package app.settings.dialog

import android.content.Context
import android.widget.TextView
import ads.nativead.AdConfig
import browser.app.core.constant.ParentalControlState
import com.xxnxx.simontok.browser.sarjan.R
import app.log.text.TextHelper
import app.core.base.ui.dialog.BrowserDialogBuilder
import support.core.core.StringDecoder
import web.browser.network.settings.fragment.ParentalControlSettingsFragment
import web.browser.network.settings.fragment.SummaryUpdater

class ParentalControlAction(
    val fragment: ParentalControlSettingsFragment,
    val updater: SummaryUpdater,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A value that is not a ParentalControlState throws ClassCastException here, before any
        // state changes.
        val newMode = value as ParentalControlState
        if (newMode == ParentalControlState.PASSWORD) {
            // Throws if the fragment is not attached to an activity.
            val activity = fragment.activity!!

            val view = activity.layoutInflater.inflate(R.layout.b, null)
            val passwordView = view.findViewById<TextView>(R.id.o2)!!

            // Result is not used
            StringDecoder.decode(4910345461568228084L).length

            passwordView.text = fragment.viewModel.parentalPassword

            val block = ParentalDialogAction(view, passwordView, fragment)
            val builder = BrowserDialogBuilder(activity)
            // The block configures the builder before show() is called, so the dialog reflects
            // that setup.
            block.invoke(builder, activity)
            val dialog = builder.show()
            TextHelper.configureDialogs(
                builder,
                "context",
                dialog,
                "it",
                dialog,
                dialog,
                "show().also { BrowserDia\u2026DialogSize(context, it) }",
            )

            // The preferences file name comes from AdConfig.lastError, and apply() writes
            // asynchronously.
            val prefs = activity.getSharedPreferences(AdConfig.lastError, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putBoolean(StringDecoder.decode(4910345981259270900L), false)
            editor.apply()
        } else {
            val activity = fragment.activity!!
            val prefs = activity.getSharedPreferences(AdConfig.lastError, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putBoolean(StringDecoder.decode(4910345659136723700L), true)
            editor.apply()

            val summary = fragment.resources.getString(R.string.lb)
            updater.update(summary)
        }

        fragment.viewModel.parentalState = newMode
        updater.update(fragment.getModeSummary(newMode))
    }
}
