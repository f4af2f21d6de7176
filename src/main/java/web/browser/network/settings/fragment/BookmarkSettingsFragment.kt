package web.browser.network.settings.fragment

import android.os.Bundle

/** Host of the bookmark settings' actions. */
class BookmarkSettingsFragment : AbstractSettingsFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    }
}
