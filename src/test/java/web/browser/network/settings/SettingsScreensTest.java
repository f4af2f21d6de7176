/*
 * Drives the settings screens under Robolectric and checks what reaches the app's stored settings,
 * the browser activity and the static ad flags. Each test builds SettingsActivity, clicks an entry
 * of its root list and works the sub-screen's preferences and dialogs. The helpers keep one order:
 * click, idle the main looper, then read the fragment or the latest dialog. Stored values are read
 * through the application's component, which is cast both to AppConfig and to CacheConstantsImpl.
 * After each test the two static ad flags go back to true, because the developer test turns both
 * off.
 */
package web.browser.network.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import ads.Palette;
import ads.nativead.AdConfig;
import app.browser.core.menu.BrowserMenuTest;
import app.browser.core.model.AdvancedSettingsState;
import app.browser.core.utils.Chain;
import app.di.providers.AppConfig;
import app.di.providers.CacheConstantsImpl;
import app.entry.model.Entry;
import app.entry.model.EntryKind;
import app.settings.AppSettings;
import com.xxnxx.simontok.browser.sarjan.R;
import support.core.core.StringDecoder;
import web.browser.network.BrowserApp;
import web.browser.network.Device;
import web.browser.network.MainActivity;
import web.browser.network.ads.launch.LaunchModeActivity;
import web.browser.network.settings.activity.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * The developer test also calls this directly before it reruns the application's onCreate, so
     * the flags it then reads come from that onCreate and not from its own clicks.
     */
    @After
    public void switchesBack() {
        AdConfig.debugMode = true;
        AdConfig.adsEnabled = true;
    }

    private static PreferenceFragmentCompat open(String rootKey) {
        return open(null, rootKey);
    }

    /** Opens the settings (with the intent that started them, if any) and, from the root list, the screen of the entry with this key. */
    private static PreferenceFragmentCompat open(Intent started, String rootKey) {
        // After setup the content fragment is the root list, and after the click and idle it is
        // the chosen sub-screen, which is why the fragment is looked up twice.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        ((PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(android.R.id.content))
                .findPreference(rootKey).performClick();
        // Robolectric's paused main looper runs the posted fragment change only when idled;
        // without this the root list would be returned.
        idle();
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog clickFor(Preference preference) {
        preference.performClick();
        idle();
        // getLatestDialog gives the most recently shown dialog, so the result is the preference's
        // own dialog only when the click opened one.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static AppSettings settings() {
        return ((AppConfig) BrowserApp.getComponent(RuntimeEnvironment.getApplication())).settingsProvider.get();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static MainActivity startBrowser() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent());
        Device.withWindowService(controller.get());
        return controller.setup().get();
    }

    @Test
    public void generalDialogsStoreTheChoiceAndShowItAndCancelChangesNothing() {
        PreferenceFragmentCompat screen = open("settings_general");
        Preference custom = screen.findPreference("general_custom_value");
        AlertDialog dialog = clickFor(custom);
        ((EditText) dialog.findViewById(R.id.settings_custom_input)).setText("news");
        // Cancelling leaves the stored custom value at its empty start, even with text typed into
        // the field.
        dialog.cancel();
        assertEquals("", settings().getCustomValue());
        dialog = clickFor(custom);
        ((EditText) dialog.findViewById(R.id.settings_custom_input)).setText("news");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("news", settings().getCustomValue());
        assertEquals("news", custom.getSummary().toString());

        Preference size = screen.findPreference("general_font_size");
        String[] sizes = screen.getResources().getStringArray(R.array.p);
        // Stored size 3 shows array item 2 and checks position 2, so list position is stored size
        // minus one; clicking position 4 below stores 5.
        assertEquals(sizes[2], size.getSummary().toString());
        dialog = clickFor(size);
        assertEquals(2, dialog.getListView().getCheckedItemPosition());
        dialog.cancel();
        assertEquals(3, settings().getFontSize());
        shadowOf(clickFor(size).getListView()).performItemClick(4);
        assertEquals(5, settings().getFontSize());
        assertEquals(sizes[4], size.getSummary().toString());

        Preference theme = screen.findPreference("general_theme");
        clickFor(theme).cancel();
        assertEquals(Palette.LIGHT, settings().getPalette());
        shadowOf(clickFor(theme).getListView()).performItemClick(1);
        assertEquals(Palette.DARK, settings().getPalette());
        assertEquals(text(R.string.b5), theme.getSummary().toString());
    }

    @Test
    public void largeTextChosenFromTheMenuZoomsTheOpenTabWhenTheBrowserShowsAgainAndNewTabs() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent());
        Device.withWindowService(controller.get());
        MainActivity browser = controller.setup().get();
        WebView open = browser.currentTab().session.webView;
        BrowserMenuTest.clickRow(browser, 11);
        // The browser is sent to the background while settings are open, and restart plus resume
        // bring it back, which is when the WebView captured above must pick up the new size.
        controller.pause().stop();

        // Settings open with the intent that menu row 11 started; list item 3 stores size 4, which
        // the checks below expect as 125 percent text zoom.
        PreferenceFragmentCompat screen = open(shadowOf(browser).getNextStartedActivity(), "settings_general");
        shadowOf(clickFor(screen.findPreference("general_font_size")).getListView()).performItemClick(3);
        controller.restart().resume();
        assertEquals(125, open.getSettings().getTextZoom());

        browser.findViewById(R.id.browser_new_tab).performClick();
        assertEquals(125, browser.currentTab().session.webView.getSettings().getTextZoom());
    }

    @Test
    public void advancedChoiceIsStoredAndShown() {
        Preference state = open("settings_advanced").findPreference("advanced_state");
        shadowOf(clickFor(state).getListView()).performItemClick(0);
        CacheConstantsImpl component = (CacheConstantsImpl) BrowserApp.getComponent(RuntimeEnvironment.getApplication());
        // Presence of the key shows the choice was written, since reading DEFAULT back alone would
        // not; the summary shows the choice's name.
        assertTrue(component.sharedPreferencesFactory.get().contains("advanced_state"));
        assertEquals(AdvancedSettingsState.DEFAULT, settings().getAdvancedState());
        assertEquals("DEFAULT", state.getSummary().toString());
    }

    @Test
    public void bookmarkExportWritesTheStoredBookmarksAndShowsWhere() throws Exception {
        CacheConstantsImpl component = (CacheConstantsImpl) BrowserApp.getComponent(RuntimeEnvironment.getApplication());
        // One bookmark of the stored kind and one in a custom folder named Work; blockingGet waits
        // for each write before the export starts.
        for (Entry entry : List.of(new Entry("https://a.org/", "A", EntryKind.Stored.INSTANCE),
                new Entry("https://b.org/", "B", new EntryKind.Custom("Work")))) {
            component.bookmarkModelProvider.get().editEntry(entry, entry).blockingGet();
        }
        open("settings_bookmark").findPreference("bookmark_export").performClick();
        // Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
        // round so the export's posted result can show its toast; if none comes, message is null
        // and the next check throws.
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        String message = ShadowToast.getTextOfLatestToast();
        assertTrue(message.startsWith(text(R.string.c8) + " "));
        // The toast is the c8 string, a space, then the file path, so the path starts just past
        // that space.
        String json = new String(Files.readAllBytes(Paths.get(message.substring(text(R.string.c8).length() + 1))));
        assertTrue(json.contains("https://a.org/") && json.contains("https://b.org/") && json.contains("Work"));
    }

    @Test
    public void darkThemeChosenOnTheThemeScreenDressesTheNextBrowserWindow() {
        // A fresh browser is started for each check, so the second one reads its colour as set up
        // after the dark button was pressed.
        assertEquals(0xFFFFFFFF, Chain.resolveColor(startBrowser()));
        LaunchModeActivity themes = Robolectric.buildActivity(LaunchModeActivity.class, new Intent()).setup().get();
        themes.findViewById(R.id.launch_mode_dark).performClick();
        assertEquals(0xFF303030, Chain.resolveColor(startBrowser()));
    }

    @Test
    public void debugSwitchShowsTheModeInForceMovesTheIncognitoRowAndOutlivesARestart() {
        PreferenceFragmentCompat screen = open("settings_developer");
        String debugKey = StringDecoder.source(4910606359356623604L);
        SwitchPreference debug = screen.findPreference(debugKey);
        SwitchPreference ads = screen.findPreference(StringDecoder.source(4910606475320740596L));
        // Both switches start checked, matching the flags switchesBack left true, and one click
        // each turns both static flags off.
        assertTrue(debug.isChecked() && ads.isChecked());
        debug.performClick();
        ads.performClick();
        assertFalse(AdConfig.debugMode || AdConfig.adsEnabled);

        MainActivity browser = startBrowser();
        browser.findViewById(R.id.browser_menu).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView rows = menu.getContentView().findViewById(R.id.browser_menu_list);
        String incognito = browser.getResources().getStringArray(R.array.browser_menu_rows)[1];
        assertEquals(incognito, rows.getAdapter().getItem(1));

        switchesBack();
        ((BrowserApp) RuntimeEnvironment.getApplication()).onCreate();
        assertFalse(AdConfig.debugMode || AdConfig.adsEnabled);
        SwitchPreference again = open("settings_developer").findPreference(debugKey);
        assertFalse(again.isChecked());
    }
}
