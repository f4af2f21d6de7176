package web.browser.network.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceManager;

import com.xxnxx.simontok.browser.sarjan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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

    @Test
    public void aboutScreenListsItsEntriesAndTheLinkOpensThePage() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragmentCompat screen = open(activity, "about");
        PreferenceCategory category = screen.findPreference("4910607437393414900");

        assertEquals(4, category.getPreferenceCount());
        assertEquals(activity.getString(R.string.pj), category.getPreference(0).getTitle());
        assertEquals(activity.getString(R.string.ab), category.getPreference(1).getTitle());
        assertEquals(activity.getString(R.string.md), category.getPreference(3).getTitle());

        category.getPreference(1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        category.getPreference(3).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdConfig.decryptedValueA, link.getDataString());
    }

    @Test
    public void consentEntryBlocksTouchesUntilTheConsentAnswers() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragmentCompat screen = open(activity, "consent");

        screen.findPreference("4910606728723811060").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        int flags = activity.getWindow().getAttributes().flags;
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
