package app.settings.dialog

import android.content.DialogInterface
import android.widget.TextView
import web.browser.network.settings.fragment.GeneralSettingsFragment
import web.browser.network.settings.fragment.SummaryUpdater

/** Stores the text typed in the general dialog and shows it as the summary. */
class GeneralDialogConfirmListener(
    val titleView: TextView,
    val summaryView: TextView,
    val fragment: GeneralSettingsFragment,
    val updater: SummaryUpdater,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val text = titleView.text.toString()
        fragment.userPreferences.customValue = text
        updater.updateSummary(text)
    }
}
