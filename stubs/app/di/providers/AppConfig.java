// PENDING(area-browser): placeholder for the shared layer of issue "Build, CI and README, and the shared layer" (area-infra), only the members the browser screen calls; delete when the owner's class is merged.
package app.di.providers;

import android.content.Context;

import javax.inject.Provider;

import app.browser.core.database.history.HistoryProvider;
import app.settings.AppSettings;

public class AppConfig {
    public final Provider<AppSettings> settingsProvider;
    public final Provider<HistoryProvider> historyProviderProvider;

    public AppConfig(Context context) {
        final AppSettings settings = new AppSettings(context.getSharedPreferences("settings", 0));
        final HistoryProvider history = new HistoryProvider();
        settingsProvider = () -> settings;
        historyProviderProvider = () -> history;
    }
}
