package web.browser.network.settings.fragment

import android.os.Bundle
import app.browser.core.model.AdvancedSettingsState
import app.settings.AppSettings

/** Host of the advanced settings' dialog actions. */
class AdvancedSettingsFragment : AbstractSettingsFragment() {

    lateinit var viewModel: AppSettings

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    }

    fun getSummary(state: AdvancedSettingsState): String = state.name
}
