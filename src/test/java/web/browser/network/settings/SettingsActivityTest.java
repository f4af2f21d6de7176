/*
 * Drives SettingsActivity through its preference screens. open() builds the activity, confirms the
 * root screen is AdConsentSettingsFragment, clicks one entry and returns the fragment that
 * replaced it. Choices are made through real dialogs, and then checked both in AppSettings and in
 * the preference summaries. current() and latestDialog() run the main looper first, so pending
 * fragment transactions and dialog shows have finished before they are read.
 */
package web.browser.network.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.di.providers.AppConfig;
import app.settings.AppSettings;
import browser.app.core.constant.BlockMode;
import browser.app.core.constant.ParentalControlState;
import com.xxnxx.simontok.browser.sarjan.R;
import support.core.core.StringDecoder;
import web.browser.network.BrowserApp;
import web.browser.network.settings.activity.SettingsActivity;
import web.browser.network.settings.fragment.AdConsentSettingsFragment;
import web.browser.network.settings.fragment.ParentalControlSettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private SettingsActivity activity;

    private PreferenceFragmentCompat open(String rootKey) {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragmentCompat root = current();
        assertEquals(AdConsentSettingsFragment.class, root.getClass());
        // The root must contain the preference under this decoded key, confirming the consent
        // screen loaded fully.
        assertNotNull(root.findPreference(StringDecoder.decode(4910607089501063924L)));
        root.findPreference(rootKey).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the fragment that the click put into android.R.id.content.
        return current();
    }

    private PreferenceFragmentCompat current() {
        shadowOf(Looper.getMainLooper()).idle();
        // The settings screens live in android.R.id.content, so the fragment found there is the
        // one on show.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        return (PreferenceFragmentCompat) fragment;
    }

    private AppSettings settings() {
        // Reads the same AppSettings instance the screens write to, so stored values can be
        // checked directly.
        return ((AppConfig) BrowserApp.getComponent(activity)).settingsProvider.get();
    }

    private AlertDialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aboutListsVersionContactPageAndLink() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Set before the activity is built, so the About section shows "2.5" as the version
        // summary.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.5";
        PreferenceFragmentCompat screen = open("settings_about");
        PreferenceCategory about = screen.findPreference(StringDecoder.decode(4910607437393414900L));
        // Four entries in order: version, the R.string.ab item, an item with its own decoded key,
        // and the R.string.md item.
        assertEquals(4, about.getPreferenceCount());
        assertEquals("2.5", about.getPreference(0).getSummary().toString());
        assertEquals(activity.getString(R.string.ab), about.getPreference(1).getTitle().toString());
        assertEquals(StringDecoder.decode(4910607699386419956L), about.getPreference(2).getKey());
        assertEquals(activity.getString(R.string.md), about.getPreference(3).getTitle().toString());
    }

    @Test
    public void siteBlockingChoiceIsStoredAndShown() {
        PreferenceFragmentCompat screen = open("settings_parental");
        assertEquals(ParentalControlSettingsFragment.class, screen.getClass());
        Preference blocking = screen.findPreference(StringDecoder.decode(4910347372828674804L));
        // Before any choice, the blocking entry's summary is R.string.lb.
        assertEquals(activity.getString(R.string.lb), blocking.getSummary().toString());

        blocking.performClick();
        // Picks item 2 in the mode list. A setup dialog then opens, showing the matching label
        // from array R.array.b.
        shadowOf(latestDialog().getListView()).performItemClick(2);
        AlertDialog setup = latestDialog();
        assertEquals(activity.getResources().getStringArray(R.array.b)[2],
                ((android.widget.TextView) setup.findViewById(R.id.settings_setup_mode)).getText().toString());
        // The choice is stored only when the setup dialog is confirmed.
        setup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(BlockMode.BLACKLIST, settings().getBlockMode());
        // After the BLACKLIST choice, the summary changes to R.string.lp.
        assertEquals(activity.getString(R.string.lp), blocking.getSummary().toString());
    }

    @Test
    public void passwordModeAsksForPasswordAndStoresIt() {
        PreferenceFragmentCompat screen = open("settings_parental");
        Preference mode = screen.findPreference(StringDecoder.decode(4910347329879001844L));
        mode.performClick();
        // Item 1 is password mode. A dialog follows to enter the password.
        shadowOf(latestDialog().getListView()).performItemClick(1);

        AlertDialog passwordDialog = latestDialog();
        ((EditText) passwordDialog.findViewById(R.id.o2)).setText("1234");
        passwordDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The positive button stores the typed password and switches the parental state to
        // PASSWORD.
        assertEquals("1234", settings().getParentalPassword());
        assertEquals(ParentalControlState.PASSWORD, settings().getParentalState());
        assertEquals("Password", mode.getSummary().toString());
    }
}
