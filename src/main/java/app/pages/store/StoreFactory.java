package app.pages.store;

import android.app.Application;
import android.content.res.Resources;

import app.list.filter.Settings;
import app.page.api.TextSource;
import io.reactivex.Scheduler;
import app.settings.AppSettings;

import javax.inject.Provider;

/**
 * Builds a new AppContext on every get(); nothing is cached here, so each call yields a separate
 * instance.
 */
public final class StoreFactory implements Provider {
    public final Provider<Application> application;
    public final Provider<Settings> settings;
    public final Provider<HtmlSource> prefs;
    public final Provider<AppSettings> writeOptions;
    public final Provider<Resources> resources;
    public final Provider<Scheduler> scheduler;
    public final Provider<TextSource> reader;

    public StoreFactory(Provider<Application> application, Provider<Settings> settings, Provider<HtmlSource> prefs, Provider<AppSettings> writeOptions, Provider<Resources> resources, Provider<Scheduler> scheduler, Provider<TextSource> reader) {
        this.application = application;
        this.settings = settings;
        this.prefs = prefs;
        this.writeOptions = writeOptions;
        this.resources = resources;
        this.scheduler = scheduler;
        this.reader = reader;
    }

    @Override
    public Object get() {
        // Providers are resolved at get() time, not in the constructor, so their own scoping
        // decides whether dependencies are shared.
        Application application1 = this.application.get();
        Settings settings1 = this.settings.get();
        HtmlSource prefs1 = this.prefs.get();
        AppSettings writeOptions1 = this.writeOptions.get();
        Resources resources1 = this.resources.get();
        Scheduler scheduler1 = this.scheduler.get();
        TextSource reader1 = this.reader.get();
        // Argument order must match the AppContext constructor: application, settings, prefs,
        // writeOptions, resources, scheduler, reader.
        return new AppContext(application1, settings1, prefs1, writeOptions1, resources1, scheduler1, reader1);
    }
}
