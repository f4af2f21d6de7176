package app.settings.dialog

import android.app.Activity
import app.core.base.ui.dialog.BrowserDialogBuilder
import com.xxnxx.simontok.browser.sarjan.R
import web.browser.network.settings.fragment.GeneralSettingsFragment
import web.browser.network.settings.fragment.SummaryUpdater
import kotlin.jvm.internal.Lambda

class SingleChoiceDialogAction(val fragment: GeneralSettingsFragment, val updater: SummaryUpdater) :
    Lambda<Unit>(2), (BrowserDialogBuilder, Activity) -> Unit {

    /**
     * Sets up the dialog with a title, the single choice list and a button
     *
     * @param builder The dialog builder to work with
     * @param activity The activity showing the dialog
     */
    override fun invoke(builder: BrowserDialogBuilder, activity: Activity) {
        builder.setTitle(fragment.resources.getString(R.string.p8))
        // The checked index is the stored font size minus one. For example, a stored value of 1
        // preselects index 0 and a value of 3 preselects index 2.
        builder.setSingleChoiceItems(
            R.array.p,
            fragment.userPreferences.fontSize - 1,
            SingleChoiceListener(fragment, updater)
        )
        // No listener is attached to this button. The chosen item is handled only by
        // SingleChoiceListener.
        builder.setNegativeButton(
            fragment.resources.getString(R.string.au),
            null
        )
    }
}
