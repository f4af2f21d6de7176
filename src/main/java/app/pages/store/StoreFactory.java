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
    public final Provider<HtmlSource> template;
    public final Provider<AppSettings> writeOptions;
    public final Provider<Resources> resources;
    public final Provider<Scheduler> scheduler;
    public final Provider<TextSource> reader;

    public StoreFactory(Provider<Application> application, Provider<Settings> settings, Provider<HtmlSource> template, Provider<AppSettings> writeOptions, Provider<Resources> resources, Provider<Scheduler> scheduler, Provider<TextSource> reader) {
        this.application = application;
        this.settings = settings;
        this.template = template;
        this.writeOptions = writeOptions;
        this.resources = resources;
        this.scheduler = scheduler;
        this.reader = reader;
    }

    @Override
    public Object get() {
        // Providers are resolved at get() time, not in the constructor, so their own scoping
        // decides whether dependencies are shared.
        // Argument order must match the AppContext constructor: application, settings, template,
        // writeOptions, resources, scheduler, reader.
        return new AppContext(application.get(), settings.get(), template.get(), writeOptions.get(), resources.get(), scheduler.get(), reader.get());
    }
}
