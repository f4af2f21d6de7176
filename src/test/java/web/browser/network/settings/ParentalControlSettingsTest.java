package web.browser.network.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.xxnxx.simontok.browser.sarjan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.nativead.AdConfig;
import browser.app.core.constant.BlockMode;
import browser.app.core.constant.ParentalControlState;
import web.browser.network.settings.activity.SettingsActivity;
import web.browser.network.settings.fragment.ParentalControlSettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class ParentalControlSettingsTest {

    private static final String SITE_BLOCK = "4910347372828674804";
    private static final String PASSWORD_MODE = "4910347329879001844";

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void pick(int row) {
        ListView list = latestDialog().getListView();
        list.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void siteBlockPickerStoresTheModeAndShowsItsSummary() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ParentalControlSettingsFragment screen = (ParentalControlSettingsFragment) SettingsActivityTest.open(activity, "parental");
        assertEquals(activity.getString(R.string.lb), screen.findPreference(SITE_BLOCK).getSummary());

        screen.findPreference(SITE_BLOCK).performClick();
        pick(2);

        assertEquals(BlockMode.BLACKLIST, screen.viewModel.getProfile());
        assertEquals(activity.getString(R.string.lp), screen.findPreference(SITE_BLOCK).getSummary());
    }

    @Test
    public void passwordModeAsksForThePasswordAndStoresIt() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ParentalControlSettingsFragment screen = (ParentalControlSettingsFragment) SettingsActivityTest.open(activity, "parental");

        screen.findPreference(PASSWORD_MODE).performClick();
        pick(1);
        AlertDialog passwordDialog = latestDialog();
        ((EditText) passwordDialog.findViewById(R.id.o2)).setText("1234");
        press(passwordDialog, DialogInterface.BUTTON_POSITIVE);

        assertEquals("1234", screen.viewModel.getParentalPassword());
        assertEquals(ParentalControlState.PASSWORD, screen.viewModel.getParentalState());
        assertEquals(activity.getResources().getStringArray(R.array.k)[1], screen.findPreference(PASSWORD_MODE).getSummary());
    }

    @Test
    public void passwordGateAsksAgainOnAWrongPasswordAndBackLeaves() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.getSharedPreferences(AdConfig.lastError, 0).edit().putBoolean("4910347291224296180", false).commit();
        ParentalControlSettingsFragment screen = (ParentalControlSettingsFragment) SettingsActivityTest.open(activity, "parental");
        screen.viewModel.setParentalPassword("1234");

        AlertDialog gate = latestDialog();
        ((EditText) gate.findViewById(R.id.f6)).setText("0000");
        press(gate, DialogInterface.BUTTON_NEGATIVE);
        AlertDialog again = latestDialog();
        assertNotSame(gate, again);

        press(again, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
