package web.browser.network.browser.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.xxnxx.simontok.browser.sarjan.R;

import ads.Palette;
import app.di.providers.AppConfig;
import app.settings.AppSettings;
import common.inject.internal.core.component.FragmentInjector;

/**
 * Base of the browser windows: reaches the user's settings through the app's component and, like
 * the history and downloads screens, takes the chosen theme before its views are made.
 */
public abstract class ThemableBrowserActivity extends AppCompatActivity {

    public AppSettings settings() {
        return ((AppConfig) FragmentInjector.getComponent(this)).settingsProvider.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Palette palette = settings().getPalette();
        if (palette == Palette.DARK) {
            setTheme(R.style.s4);
        } else if (palette == Palette.BLACK) {
            setTheme(R.style.s6);
        } else {
            setTheme(R.style.s5);
        }
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }
}
