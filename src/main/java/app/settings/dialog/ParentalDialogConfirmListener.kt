/*
 * On the dialog's confirm button, stores the text typed in the given view as the parental
 * password, through the fragment's view model.
 */
package app.settings.dialog

import android.content.DialogInterface
import android.widget.TextView
import web.browser.network.settings.fragment.ParentalControlSettingsFragment

class ParentalDialogConfirmListener(val titleView: TextView, val fragment: ParentalControlSettingsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.viewModel.parentalPassword = titleView.text.toString()
    }
}
