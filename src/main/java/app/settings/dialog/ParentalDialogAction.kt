package app.settings.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.core.base.ui.dialog.BrowserDialogBuilder
import app.log.text.TextHelper
import com.xxnxx.simontok.browser.sarjan.R
import web.browser.network.settings.fragment.ParentalControlSettingsFragment
import kotlin.jvm.internal.Lambda

/**
 * Parental control counterpart of DialogSetupAction. It takes no SummaryUpdater, so its confirm
 * listener gets only the title view and the fragment.
 */
class ParentalDialogAction(val view: View, val titleView: TextView, val fragment: ParentalControlSettingsFragment) :
    Lambda<Unit>(2), (BrowserDialogBuilder, Activity) -> Unit {

    /**
     * Sets up the dialog with the custom view and its confirm button
     *
     * @param builder The dialog builder to work with
     * @param activity The activity showing the dialog
     */
    override fun invoke(builder: BrowserDialogBuilder, activity: Activity) {
        TextHelper.configureActivity(4910348403620825844L, builder, 4910348304836578036L, activity, R.string.ep)
        builder.setView(view)
        // A new ParentalDialogConfirmListener is created each time the dialog is set up.
        builder.setPositiveButton(R.string.au, ParentalDialogConfirmListener(titleView, fragment)
        )
    }
}
