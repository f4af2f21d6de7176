package app.settings.dialog

import android.content.DialogInterface
import android.widget.TextView
import web.browser.network.settings.fragment.GeneralSettingsFragment
import web.browser.network.settings.fragment.SummaryUpdater

/** Hands the text typed in the general dialog to the custom value's action, which stores and shows it. */
class GeneralDialogConfirmListener(
    val titleView: TextView,
    val summaryView: TextView,
    val fragment: GeneralSettingsFragment,
    val updater: SummaryUpdater,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        SummaryRefreshAction(fragment, updater, GeneralSettingsFragment.CustomValue).invoke(titleView.text.toString())
    }
}
