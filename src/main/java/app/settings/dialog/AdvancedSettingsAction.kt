/*
 * Applies a chosen advanced-settings value: it casts the value to AdvancedSettingsState, stores it
 * in the fragment's view model, then refreshes the shown summary from that state.
 */
package app.settings.dialog

import app.browser.core.model.AdvancedSettingsState
import web.browser.network.settings.fragment.AdvancedSettingsFragment
import web.browser.network.settings.fragment.SummaryUpdater

class AdvancedSettingsAction(
    val fragment: AdvancedSettingsFragment,
    val updater: SummaryUpdater,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any value of another type, or null, makes this cast throw before any state changes.
        val state = value as AdvancedSettingsState
        fragment.viewModel.advancedState = state
        updater.update(fragment.getSummary(state))
    }
}
