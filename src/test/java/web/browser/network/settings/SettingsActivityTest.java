package web.browser.network.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;
import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.nativead.AdConfig;
import web.browser.network.settings.activity.SettingsActivity;
import web.browser.network.settings.fragment.DeveloperSettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    static PreferenceFragmentCompat open(SettingsActivity activity, String key) {
        PreferenceFragmentCompat root = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        root.findPreference(key).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void developerScreenSwitchesAdsOffAndStoresTheSwitch() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Fragment screen = open(activity, "developer");
        assertTrue(screen instanceof DeveloperSettingsFragment);

        AdConfig.adsEnabled = true;
        SwitchPreference ads = ((PreferenceFragmentCompat) screen).findPreference("4910606475320740596");
        ads.performClick();

        assertFalse(AdConfig.adsEnabled);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("4910606475320740596", true));
    }
}
