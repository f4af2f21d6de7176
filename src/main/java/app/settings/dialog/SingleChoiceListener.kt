package app.settings.dialog

import android.content.DialogInterface
import com.xxnxx.simontok.browser.sarjan.R
import web.browser.network.settings.fragment.GeneralSettingsFragment
import web.browser.network.settings.fragment.SummaryUpdater

/** Stores the picked font size (row index plus one) and shows its label. */
class SingleChoiceListener(
    val fragment: GeneralSettingsFragment,
    val updater: SummaryUpdater,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.userPreferences.fontSize = which + 1
        updater.updateSummary(fragment.resources.getStringArray(R.array.p)[which])
    }
}
