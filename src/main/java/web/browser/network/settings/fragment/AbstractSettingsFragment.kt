package web.browser.network.settings.fragment

import android.app.Activity
import android.app.Dialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import KoOjC6xbQGSPZnjc8.bZu4Agu7VUOiBe.cAHZOwYvjiwXirkfT.cAHZOwYvjiwXirkfT.baYqHIsmJFDG2Wz.DUDbd001rrvgX0liQ
import app.browser.base.dialog.DialogUtil

abstract class AbstractSettingsFragment : PreferenceFragmentCompat() {

    fun addSummaryPreference(key: String, summary: String, onClick: (SummaryUpdater) -> Unit) {
        val preference = findPreference<Preference>(key)!!
        preference.summary = summary
        val updater = SummaryUpdater(preference)
        preference.setOnPreferenceClickListener {
            onClick(updater)
            true
        }
    }

    /** Shows the dialog that [block] sets up on a new builder, sized like the app's other dialogs. */
    fun showDialog(block: (DUDbd001rrvgX0liQ, Activity) -> Unit): Dialog {
        val activity = requireActivity()
        val builder = DUDbd001rrvgX0liQ(activity)
        block(builder, activity)
        return builder.show().also { DialogUtil.applyDialogSize(activity, it) }
    }
}
