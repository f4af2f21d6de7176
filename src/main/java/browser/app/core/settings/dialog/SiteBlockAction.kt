/*
 * Handles a block mode picked from a list. NONE is saved and the summary refreshed here, while any
 * other mode passes the view, the mode and the updater to ParentalSetupAction inside a dialog.
 */
package browser.app.core.settings.dialog

import android.widget.TextView
import app.settings.dialog.ParentalSetupAction
import browser.app.core.constant.BlockMode
import com.xxnxx.simontok.browser.sarjan.R
import web.browser.network.settings.fragment.ParentalControlSettingsFragment
import web.browser.network.settings.fragment.SummaryUpdater

/** Turns site blocking off at once; a blocking mode is applied from the parental setup dialog that names it. */
class SiteBlockAction(
    val fragment: ParentalControlSettingsFragment,
    val updater: SummaryUpdater,
) : (BlockMode) -> Unit {
    override fun invoke(mode: BlockMode) {
        if (mode == BlockMode.NONE) {
            fragment.viewModel.blockMode = mode
            updater.update(fragment.getText(R.string.lb).toString())
        } else {
            val view = fragment.layoutInflater.inflate(R.layout.settings_parental_setup, null)
            // The !! throws if the layout lacks settings_setup_mode.
            val titleView = view.findViewById<TextView>(R.id.settings_setup_mode)!!
            // Labels are picked by ordinal, so the array must list the modes in BlockMode order:
            // index 1 is WHITELIST and index 2 is BLACKLIST.
            titleView.text = fragment.resources.getStringArray(R.array.b)[mode.ordinal]
            fragment.showDialog(ParentalSetupAction(view, titleView, fragment, mode, updater))
        }
    }
}
