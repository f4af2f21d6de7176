package app.di.providers;

import app.browser.core.database.history.HistoryProvider;
import app.browser.core.dialog.Promise;
import app.settings.AppSettings;

/** The component as other parts see it: holds the providers they read. */
public abstract class AppConfig implements browser.app.core.di.SettingsViewModelProvider {
    public javax.inject.Provider<AppSettings> settingsProvider;

    public javax.inject.Provider<Promise> historyManagerProvider;

    public javax.inject.Provider<HistoryProvider> historyProviderProvider;

    @Override
    public javax.inject.Provider<AppSettings> getViewModel() {
        return settingsProvider;
    }
}
