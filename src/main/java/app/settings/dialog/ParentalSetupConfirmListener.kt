/*
 * Dialog click handler with a mode fixed at construction. It writes that mode to the fragment's
 * view model first, then updates the summary with text from the fragment's resources.
 */
package app.settings.dialog

import android.content.DialogInterface
import android.widget.TextView
import browser.app.core.constant.BlockMode
import com.xxnxx.simontok.browser.sarjan.R
import web.browser.network.settings.fragment.ParentalControlSettingsFragment
import web.browser.network.settings.fragment.SummaryUpdater

/** Applies the site-block mode set up in the dialog and shows its summary. */
class ParentalSetupConfirmListener(
    val titleView: TextView,
    val fragment: ParentalControlSettingsFragment,
    val mode: BlockMode,
    val updater: SummaryUpdater,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.viewModel.blockMode = mode
        updater.updateSummary(
            fragment.getString(
                when (mode) {
                    // BLACKLIST and NONE get their own strings; every other mode shares the third,
                    // so any added mode also shows it.
                    BlockMode.BLACKLIST -> R.string.lp
                    BlockMode.NONE -> R.string.lb
                    else -> R.string.bs
                }
            )
        )
    }
}
