package web.browser.network.settings.fragment

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

/** Base of the settings screens. */
abstract class AbstractSettingsFragment : PreferenceFragmentCompat() {

    /** Sets the summary of the preference [preference] from the XML and hands clicks to [onClick]. */
    protected fun addSummaryPreference(
        preference: String,
        summary: String? = null,
        onClick: (SummaryUpdater) -> Unit
    ): Preference {
        val pref = findPreference<Preference>(preference)!!
        pref.summary = summary
        pref.setOnPreferenceClickListener {
            onClick(SummaryUpdater(it))
            true
        }
        return pref
    }
}
