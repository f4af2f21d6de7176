package web.browser.network.browser.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.di.providers.AppConfig;
import app.settings.AppSettings;
import common.inject.internal.core.component.FragmentInjector;

/**
 * Base of the browser windows: reaches the user's settings through the app's component.
 */
public abstract class ThemableBrowserActivity extends AppCompatActivity {

    public AppSettings settings() {
        return ((AppConfig) FragmentInjector.getComponent(this)).settingsProvider.get();
    }

    public AppSettings getPreferences() {
        return settings();
    }

    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }
}
