/*
 * Checks how AppSettings keeps the proxy mode in the component's shared preferences. The mode is
 * stored under proxy_mode as an integer code, AUTO is what is read before anything is written, and
 * a code with no matching constant makes the getter throw.
 */
package app.data.store.kv.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.SharedPreferences;

import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.core.model.ProxyMode;
import app.di.providers.CacheConstantsImpl;
import app.settings.AppSettings;
import web.browser.network.BrowserApp;

@RunWith(RobolectricTestRunner.class)
public class EnumPreferenceTest {
    @Test
    public void storesTheConstantsCodeAndRejectsAnUnknownCode() {
        CacheConstantsImpl component = (CacheConstantsImpl) BrowserApp.getComponent(RuntimeEnvironment.getApplication());
        AppSettings settings = component.settingsProvider.get();
        SharedPreferences file = component.sharedPreferencesFactory.get();

        assertEquals(ProxyMode.AUTO, settings.getProxyMode());
        settings.setProxyMode(ProxyMode.NONE);
        // A default of -1 tells "written as 0" apart from "never written".
        assertEquals(0, file.getInt("proxy_mode", -1));
        assertEquals(ProxyMode.NONE, settings.getProxyMode());

        // apply updates the in-memory preferences at once, so the very next read sees code 7.
        file.edit().putInt("proxy_mode", 7).apply();
        assertThrows(NoSuchElementException.class, settings::getProxyMode);
    }
}
