/*
 * Shared helpers for the settings screens. addSummaryPreference sets a preference's summary and
 * routes its clicks, together with a SummaryUpdater for that preference, to a handler. showDialog
 * lets that handler fill in the app's dialog builder. Subclasses call these from
 * onCreatePreferences after adding their XML, since preferences are looked up by key.
 */
package web.browser.network.settings.fragment

import android.app.Activity
import android.app.Dialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.core.base.ui.dialog.BrowserDialogBuilder
import app.browser.base.dialog.DialogUtil

abstract class AbstractSettingsFragment : PreferenceFragmentCompat() {

    fun addSummaryPreference(key: String, summary: String, onClick: (SummaryUpdater) -> Unit) {
        // The key must exist in the XML already added, otherwise the !! throws.
        val preference = findPreference<Preference>(key)!!
        preference.summary = summary
        // One updater is made per preference and handed to every click, so a handler can change
        // the summary after a choice.
        val updater = SummaryUpdater(preference)
        preference.setOnPreferenceClickListener {
            onClick(updater)
            // Returning true marks the click as consumed.
            true
        }
    }

    /** Shows the dialog that [block] sets up on a new builder, sized like the app's other dialogs. */
    fun showDialog(block: (BrowserDialogBuilder, Activity) -> Unit): Dialog {
        val activity = requireActivity()
        val builder = BrowserDialogBuilder(activity)
        block(builder, activity)
        // The size is applied to the dialog after it is shown.
        return builder.show().also { DialogUtil.applyDialogSize(activity, it) }
    }
}
