/*
 * Screen with one preference whose summary names the current AdvancedSettingsState. A click opens
 * a single-choice dialog that lists every state, with the current one marked, and hands the pick
 * to AdvancedSettingsAction together with this fragment and the preference's updater.
 */
package web.browser.network.settings.fragment

import android.os.Bundle
import app.browser.core.model.AdvancedSettingsState
import app.settings.AppSettings
import app.settings.dialog.AdvancedSettingsAction
import browser.app.core.di.SettingsViewModelProvider
import browser.shared.ui.extension.fragment.injector
import choices.dialog.list.single.helper.showSingleChoice
import com.xxnxx.simontok.browser.sarjan.R

/** The advanced settings: one choice of [AdvancedSettingsState]. */
class AdvancedSettingsFragment : AbstractSettingsFragment() {

    lateinit var viewModel: AppSettings

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.settings_advanced)
        // The injector must be a SettingsViewModelProvider, or this cast throws; it is set before
        // the summary below reads it.
        viewModel = (injector as SettingsViewModelProvider).viewModel.get()
        addSummaryPreference(STATE, summary = getSummary(viewModel.advancedState)) { updater ->
            showDialog { builder, _ ->
                showSingleChoice(builder.setTitle(R.string.settings_advanced_title), AdvancedSettingsState.entries.map { it to getSummary(it) },
                    viewModel.advancedState, AdvancedSettingsAction(this, updater))
            }
        }
    }

    /**
     * The summary is the enum constant's name exactly as written in code, not a translated string.
     */
    fun getSummary(state: AdvancedSettingsState): String = state.name

    companion object {
        /**
         * The key of the preference in the loaded XML.
         */
        const val STATE = "advanced_state"
    }
}
