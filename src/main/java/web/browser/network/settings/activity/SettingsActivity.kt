/*
 * Hosts the settings screens in the content area: the first shown is AdConsentSettingsFragment,
 * and a preference that names a fragment opens that fragment in its place, with back returning to
 * the screen before.
 */
package web.browser.network.settings.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import web.browser.network.settings.fragment.AdConsentSettingsFragment

class SettingsActivity : AppCompatActivity(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager restores what was shown,
        // and adding here again would place a second fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, AdConsentSettingsFragment())
                .commit()
        }
    }

    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        // pref.fragment holds the class name set on the preference, which the fragment factory
        // instantiates with the preference's extras as arguments.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, pref.fragment)
        fragment.arguments = pref.extras
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment)
            .addToBackStack(null)
            .commit()
        title = pref.title
        // Returning true tells the calling fragment that the switch is handled here.
        return true
    }
}
