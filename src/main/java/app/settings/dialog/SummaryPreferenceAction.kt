package app.settings.dialog

import androidx.fragment.app.FragmentActivity
import app.log.text.TextHelper
import com.xxnxx.simontok.browser.sarjan.R
import web.browser.network.settings.fragment.GeneralSettingsFragment
import web.browser.network.settings.fragment.SummaryUpdater
import kotlin.jvm.internal.Lambda

class SummaryPreferenceAction(val fragment: GeneralSettingsFragment, val updater: SummaryUpdater, val activity: FragmentActivity) :
    Lambda<Unit>(1), (String) -> Unit {

    /**
     * Invoke the action with a String parameter
     *
     * @param theme The chosen theme's name
     */
    override fun invoke(theme: String) {
        // Saves the theme first, so the summary update runs after the preference has changed.
        fragment.userPreferences.theme = theme

        // The summary uses a fixed resource string, not theme. The same string is passed in both
        // argument positions.
        val string = activity.getString(R.string.b5)
        TextHelper.sendSummaryUpdate(4910361851163429620L, string, updater, string)
    }
}
