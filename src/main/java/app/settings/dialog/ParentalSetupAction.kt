package app.settings.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.core.base.ui.dialog.BrowserDialogBuilder
import browser.app.core.constant.BlockMode
import app.log.text.TextHelper
import com.xxnxx.simontok.browser.sarjan.R
import web.browser.network.settings.fragment.ParentalControlSettingsFragment
import web.browser.network.settings.fragment.SummaryUpdater
import kotlin.jvm.internal.Lambda

/**
 * Like ParentalDialogAction, but it also carries a BlockMode and a SummaryUpdater. These are
 * passed unchanged to ParentalSetupConfirmListener, which is built anew on every invocation.
 */
class ParentalSetupAction(val view: View, val titleView: TextView, val fragment: ParentalControlSettingsFragment, val mode: BlockMode, val updater: SummaryUpdater) :
    Lambda<Unit>(2), (BrowserDialogBuilder, Activity) -> Unit {

    /**
     * Sets up the dialog with the custom view and its confirm button
     *
     * @param builder The dialog builder to work with
     * @param activity The activity showing the dialog
     */
    override fun invoke(builder: BrowserDialogBuilder, activity: Activity) {
        TextHelper.configureActivity(4910349284089121524L, builder, 4910349185304873716L, activity, R.string.by)
        builder.setView(view)
        // The confirm listener keeps the title view, fragment, mode and updater for the
        // lifetime of this dialog.
        builder.setPositiveButton(
            R.string.au,
            ParentalSetupConfirmListener(
                titleView,
                fragment,
                mode,
                updater
            )
        )
    }
}
