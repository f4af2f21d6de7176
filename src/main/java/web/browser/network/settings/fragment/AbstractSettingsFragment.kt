package web.browser.network.settings.fragment

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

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
}
