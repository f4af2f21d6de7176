package web.browser.network.settings.fragment

import android.os.Bundle
import com.xxnxx.simontok.browser.sarjan.R

/** The first settings screen: one entry per settings screen. */
class RootSettingsFragment : AbstractSettingsFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.root_settings)
    }
}
