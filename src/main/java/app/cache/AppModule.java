/*
 * Builds the app-wide AppContext from seven injected providers. Each call to get pulls one value
 * from every provider and passes them straight to a new AppContext, so nothing is cached here and
 * any sharing depends on the providers themselves.
 */
package app.cache;

import android.app.Application;
import android.content.res.Resources;

import app.list.filter.Settings;
import app.page.api.TextSource;
import app.settings.AppSettings;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AppModule implements Provider<AppContext> {

    /**
     * Held as providers rather than values, so nothing is resolved until get runs.
     */
    public final Provider<Application> application;
    public final Provider<Settings> settingsProvider;
    public final Provider<HtmlSource> htmlSourceProvider;
    public final Provider<AppSettings> prefsProvider;
    public final Provider<Resources> resourcesProvider;
    public final Provider<Scheduler> dispatcherProvider;
    public final Provider<TextSource> readFileProvider;

    @Override
    public AppContext get() {
        // The arguments must follow the AppContext constructor's parameter order. readFileProvider
        // supplies the TextSource.
        return new AppContext(
                application.get(),
                settingsProvider.get(),
                htmlSourceProvider.get(),
                prefsProvider.get(),
                resourcesProvider.get(),
                dispatcherProvider.get(),
                readFileProvider.get());
    }

    /**
     * Only stores the providers; none is called here, so a provider that fails surfaces on get,
     * not at construction.
     */
    public AppModule(
            Provider<Application> application,
            Provider<Settings> settingsProvider,
            Provider<HtmlSource> htmlSourceProvider,
            Provider<AppSettings> prefsProvider,
            Provider<Resources> resourcesProvider,
            Provider<Scheduler> dispatcherProvider,
            Provider<TextSource> readFileProvider) {
        this.application = application;
        this.settingsProvider = settingsProvider;
        this.htmlSourceProvider = htmlSourceProvider;
        this.prefsProvider = prefsProvider;
        this.resourcesProvider = resourcesProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.readFileProvider = readFileProvider;
    }
}
