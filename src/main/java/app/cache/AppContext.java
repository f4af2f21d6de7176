/*
 * Produces the start page's address as a Single. The settings' request value passes through
 * ParseHtmlFunction, CacheFileFunction, FileWriteConsumer and ReadFileFunction, in that order.
 * Each of the first three steps is given this object, so the final fields are what those steps can
 * reach.
 */
package app.cache;

import android.app.Application;
import android.content.res.Resources;

import io.reactivex.Single;
import app.list.filter.Settings;
import app.page.api.TextSource;
import app.settings.AppSettings;
import io.reactivex.Scheduler;

/**
 * Builds the start page for the chosen search engine from the template, writes it to its file and
 * gives the page's address.
 */
public final class AppContext implements CacheContext {

    public final Application application;
    public final Settings settings;
    public final HtmlSource htmlSource;
    public final AppSettings prefs;
    public final Resources resources;
    public final Scheduler scheduler;
    public final TextSource reader;

    public AppContext(Application application, Settings settings, HtmlSource htmlSource, AppSettings prefs, Resources resources, Scheduler scheduler, TextSource reader) {
        this.application = application;
        this.settings = settings;
        this.htmlSource = htmlSource;
        this.prefs = prefs;
        this.resources = resources;
        this.scheduler = scheduler;
        this.reader = reader;
    }

    @Override
    public Single<String> get() {
        // Single.just takes a value that is already computed, so the request is read when get is
        // called, not when the Single is subscribed.
        Single request = Single.just(settings.request());
        // The write step runs as a side effect, so the last map receives the same value that was
        // written.
        return request
                .map(new ParseHtmlFunction(this))
                .map(new CacheFileFunction(this))
                .doOnSuccess(new FileWriteConsumer(this))
                .map(ReadFileFunction.INSTANCE);
    }
}
