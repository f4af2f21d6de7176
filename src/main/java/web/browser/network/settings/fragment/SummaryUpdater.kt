package web.browser.network.settings.fragment

import androidx.preference.Preference

/** Updates the summary of one preference. */
class SummaryUpdater(private val preference: Preference) {

    fun updateSummary(text: String) {
        preference.summary = text
    }
}
