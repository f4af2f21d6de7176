/*
 * One test: LaunchModeActivity opened with an extra of 1 checks the light option, and picking dark
 * stores Palette.DARK in the shared settings.
 */
package web.browser.network.ads.launch;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RadioGroup;

import com.xxnxx.simontok.browser.sarjan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.Palette;
import app.di.providers.AppConfig;
import support.core.core.StringDecoder;
import web.browser.network.BrowserApp;

@RunWith(RobolectricTestRunner.class)
public class LaunchModeActivityTest {
    @Test
    public void showsTheHandedThemeAndStoresTheChosenOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaunchModeActivity.class)
                .putExtra(StringDecoder.decode(4910435179140074228L), 1);
        LaunchModeActivity activity = Robolectric.buildActivity(LaunchModeActivity.class, intent).setup().get();
        RadioGroup group = activity.findViewById(R.id.launch_mode_group);
        assertEquals(R.id.launch_mode_light, group.getCheckedRadioButtonId());

        // check fires the group's change listener at once, so the setting is already written when
        // it is read on the next line.
        group.check(R.id.launch_mode_dark);
        assertEquals(Palette.DARK, ((AppConfig) BrowserApp.getComponent(activity)).settingsProvider.get().getPalette());
    }
}
