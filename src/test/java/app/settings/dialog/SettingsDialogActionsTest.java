package app.settings.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import com.xxnxx.simontok.browser.sarjan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import KoOjC6xbQGSPZnjc8.bZu4Agu7VUOiBe.cAHZOwYvjiwXirkfT.cAHZOwYvjiwXirkfT.baYqHIsmJFDG2Wz.DUDbd001rrvgX0liQ;
import app.browser.core.model.AdvancedSettingsState;
import app.settings.AppSettings;
import web.browser.network.settings.activity.SettingsActivity;
import web.browser.network.settings.fragment.AdvancedSettingsFragment;
import web.browser.network.settings.fragment.BookmarkSettingsFragment;
import web.browser.network.settings.fragment.GeneralSettingsFragment;
import web.browser.network.settings.fragment.SummaryUpdater;

@RunWith(RobolectricTestRunner.class)
public class SettingsDialogActionsTest {

    private SettingsActivity activity;
    private AppSettings settings;
    private Preference preference;
    private SummaryUpdater updater;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings = new AppSettings(activity.getSharedPreferences("test_settings", 0));
        preference = new Preference(activity);
        updater = new SummaryUpdater(preference);
    }

    private <T extends androidx.fragment.app.Fragment> T attach(T fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        return fragment;
    }

    private GeneralSettingsFragment general() {
        GeneralSettingsFragment fragment = attach(new GeneralSettingsFragment());
        fragment.userPreferences = settings;
        return fragment;
    }

    private AlertDialog show(kotlin.jvm.functions.Function2<DUDbd001rrvgX0liQ, android.app.Activity, ?> action) {
        DUDbd001rrvgX0liQ builder = new DUDbd001rrvgX0liQ(activity);
        action.invoke(builder, activity);
        return builder.show();
    }

    @Test
    public void fontSizePickerPreselectsTheStoredSizeAndStoresThePickedOne() {
        settings.setFontSize(3);
        AlertDialog dialog = show(new SingleChoiceDialogAction(general(), updater));
        ListView list = dialog.getListView();
        assertEquals(2, list.getCheckedItemPosition());

        list.performItemClick(null, 0, 0);

        assertEquals(1, settings.getFontSize());
        assertEquals(activity.getResources().getStringArray(R.array.p)[0], preference.getSummary());
    }

    @Test
    public void generalDialogsStoreTheirValueAndSummary() {
        GeneralSettingsFragment fragment = general();
        TextView input = new EditText(activity);
        input.setText("https://example.org/?q=");
        AlertDialog dialog = show(new DialogSetupAction(new TextView(activity), input, new TextView(activity), fragment, updater));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.org/?q=", settings.getCustomValue());
        assertEquals("https://example.org/?q=", preference.getSummary());

        new SummaryRefreshAction(fragment, updater, new app.model.choice.Choice() {}).invoke("custom");
        assertEquals("custom", settings.getCustomValue());
        assertEquals("custom", preference.getSummary());

        new SummaryPreferenceAction(fragment, updater, activity).invoke("dark");
        assertEquals("dark", settings.getTheme());
        assertEquals(activity.getString(R.string.b5), preference.getSummary());
    }

    @Test
    public void advancedChoiceIsStoredWithItsSummary() {
        AdvancedSettingsFragment fragment = attach(new AdvancedSettingsFragment());
        fragment.viewModel = settings;
        new AdvancedSettingsAction(fragment, updater).invoke(AdvancedSettingsState.DEFAULT);
        assertEquals(AdvancedSettingsState.DEFAULT, settings.getAdvancedState());
        assertEquals("DEFAULT", preference.getSummary());
    }

    @Test
    public void bookmarkExportTellsWhereTheFileIs() {
        BookmarkSettingsFragment fragment = attach(new BookmarkSettingsFragment());
        File file = new File(activity.getFilesDir(), "bookmarks.html");
        new BookmarkFileShareAction(fragment, file).invoke();
        assertEquals(activity.getString(R.string.c8) + " " + file.getPath(), ShadowToast.getTextOfLatestToast());
    }
}
