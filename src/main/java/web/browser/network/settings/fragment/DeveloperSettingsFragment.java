package web.browser.network.settings.fragment;

import support.core.core.StringDecoder;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import com.xxnxx.simontok.browser.sarjan.R;

import ads.nativead.AdConfig;

/**
 * The switches show the static AdConfig fields and write straight to them, so the change applies at
 * once to code that reads them; BrowserApp puts the stored choices back in force at start.
 */
public class DeveloperSettingsFragment extends AbstractSettingsFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast has no null check, so this key must exist in R.xml.i or onCreate throws.
        SwitchPreference adsEnabled = (SwitchPreference) findPreference(StringDecoder.source(4910606475320740596L));
        adsEnabled.setChecked(AdConfig.adsEnabled);
        adsEnabled.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // SwitchPreference reports a Boolean, and returning true lets the switch keep the
                // new state.
                AdConfig.adsEnabled = (Boolean) newValue;
                return true;
            }
        });

        SwitchPreference debugMode = (SwitchPreference) findPreference(StringDecoder.source(4910606359356623604L));
        debugMode.setChecked(AdConfig.debugMode);

        debugMode.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                AdConfig.debugMode = (Boolean) newValue;
                return true;
            }
        });

    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.i);
    }
}
