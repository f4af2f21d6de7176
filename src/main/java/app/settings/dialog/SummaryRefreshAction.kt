package app.settings.dialog

import app.model.choice.Choice
import web.browser.network.settings.fragment.GeneralSettingsFragment
import web.browser.network.settings.fragment.SummaryUpdater
import kotlin.jvm.internal.Lambda

class SummaryRefreshAction(val fragment: GeneralSettingsFragment, val updater: SummaryUpdater, val callback: Choice) :
    Lambda<Unit>(1), (String) -> Unit {

    /**
     * Invoke the action with a String parameter
     *
     * @param value The custom value to store
     */
    override fun invoke(value: String) {
        // Stores the new value before rebuilding the summary, so summaryFor runs after the
        // preference has changed.
        fragment.userPreferences.customValue = value
        // The summary text comes from the fragment for this Choice, not from the raw value.
        updater.updateSummary(fragment.summaryFor(callback))
    }
}
