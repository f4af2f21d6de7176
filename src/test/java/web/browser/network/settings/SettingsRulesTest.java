/*
 * Checks two rules of the settings screens. Answering the consent entry clears FLAG_NOT_TOUCHABLE
 * from the window. The parental password gate reopens after a wrong password, and choosing to
 * leave closes SettingsActivity. The helpers run the main looper after each step, so fragment
 * changes and new dialogs are in place before the next lookup.
 */
package web.browser.network.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;

import com.xxnxx.simontok.browser.sarjan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.nativead.AdConfig;
import support.core.core.StringDecoder;
import web.browser.network.settings.activity.SettingsActivity;
import web.browser.network.settings.fragment.ParentalControlSettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PreferenceFragmentCompat current(SettingsActivity activity) {
        idle();
        // The active settings screen is the fragment in android.R.id.content.
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void consentEntryGivesTouchesBackWhenTheConsentAnswers() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        current(activity).findPreference(StringDecoder.decode(4910606728723811060L)).performClick();
        idle();

        // Zero means the window takes touches again once the consent flow has answered.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Test
    public void passwordGateAsksAgainOnAWrongPasswordAndLeaveClosesSettings() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Written to the preferences file named by AdConfig.lastError before the parental entry is
        // clicked, so it is in place when that screen starts.
        activity.getSharedPreferences(AdConfig.lastError, 0).edit().putBoolean(StringDecoder.decode(4910347291224296180L), false).commit();
        current(activity).findPreference("settings_parental").performClick();
        ParentalControlSettingsFragment screen = (ParentalControlSettingsFragment) current(activity);
        // Sets "1234" as the stored password that the gate dialog checks against.
        screen.viewModel.setParentalPassword("1234");

        AlertDialog gate = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) gate.findViewById(R.id.f6)).setText("0000");
        // In this gate, the negative button submits the entry. "0000" does not match "1234", so a
        // new gate dialog replaces this one.
        press(gate, DialogInterface.BUTTON_NEGATIVE);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(gate, again);

        // The positive button of the repeated gate is the leave choice, which finishes the
        // activity.
        press(again, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
