package web.browser.network.settings.fragment

import android.os.Bundle
import app.model.choice.Choice
import app.settings.AppSettings

/** Host of the general settings' dialog actions. */
class GeneralSettingsFragment : AbstractSettingsFragment() {

    lateinit var userPreferences: AppSettings

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    }

    fun summaryFor(choice: Choice): String = userPreferences.customValue
}
