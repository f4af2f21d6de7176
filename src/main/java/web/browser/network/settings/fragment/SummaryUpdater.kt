package web.browser.network.settings.fragment

import androidx.preference.Preference

/** Shows a chosen value as its preference's summary. */
class SummaryUpdater(private val preference: Preference) {
    fun updateSummary(text: String) {
        preference.summary = text
    }

    fun update(text: String) = updateSummary(text)
}
