/*
 * Compares the typed text with the stored parental password: a mismatch shows the password dialog
 * again, and a match does nothing further.
 */
package browser.app.core.settings.dialog

import android.content.DialogInterface
import android.widget.EditText
import web.browser.network.settings.fragment.ParentalControlSettingsFragment

class PasswordConfirmListener(val editText: EditText, val fragment: ParentalControlSettingsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (editText.text.toString() != fragment.viewModel.parentalPassword) {
            fragment.showPasswordDialog()
        }
    }
}
