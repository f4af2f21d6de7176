package app.settings.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.core.base.ui.dialog.BrowserDialogBuilder
import app.log.text.TextHelper
import com.xxnxx.simontok.browser.sarjan.R
import web.browser.network.settings.fragment.GeneralSettingsFragment
import web.browser.network.settings.fragment.SummaryUpdater
import kotlin.jvm.internal.Lambda

/**
 * Two-argument dialog setup for the general settings page. The views, fragment and updater are not
 * used here directly; they are kept by the confirm listener created on each call.
 */
class DialogSetupAction(val view: View, val titleView: TextView, val summaryView: TextView, val fragment: GeneralSettingsFragment, val updater: SummaryUpdater) :
    Lambda<Unit>(2), (BrowserDialogBuilder, Activity) -> Unit {

    /**
     * Sets up the dialog with the custom view and its confirm button
     *
     * @param builder The dialog builder to work with
     * @param activity The activity showing the dialog
     */
    override fun invoke(builder: BrowserDialogBuilder, activity: Activity) {
        TextHelper.configureActivity(4910358350765083380L, builder, 4910358251980835572L, activity, R.string.`is`)
        builder.setView(view)
        // A new listener is built on every invocation, so each shown dialog gets its own listener.
        builder.setPositiveButton(
            R.string.au,
            GeneralDialogConfirmListener(titleView, summaryView, fragment, updater)
        )
    }
}
