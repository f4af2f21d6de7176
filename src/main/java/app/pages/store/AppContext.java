/*
 * Implements PageData as one Single chain. The search-engine request from Settings goes through
 * PageHtmlParser, then FileStoreMapper. PageWriter runs as a side effect on success, and
 * FileContentReader maps that value into the emitted string. Each step is given this object and
 * reads its fields.
 */
package app.pages.store;

import android.app.Application;
import android.content.res.Resources;

import app.list.filter.Settings;
import app.browser.core.pages.store.PageData;
import app.page.api.TextSource;
import app.settings.AppSettings;
import io.reactivex.Scheduler;
import io.reactivex.Single;

/**
 * Builds the start page for the chosen search engine from the template, writes it to its file and
 * gives the page's address.
 */
public final class AppContext implements PageData {

    public final Application application;
    public final Settings settings;
    public final HtmlSource template;
    public final AppSettings writeOptions;
    public final Resources resources;
    public final Scheduler scheduler;
    public final TextSource reader;

    public AppContext(Application application, Settings settings, HtmlSource template, AppSettings writeOptions, Resources resources, Scheduler scheduler, TextSource reader) {
        this.application = application;
        this.settings = settings;
        this.template = template;
        this.writeOptions = writeOptions;
        this.resources = resources;
        this.scheduler = scheduler;
        this.reader = reader;
    }

    @Override
    public Single<String> get() {
        // Single.just takes a value that is already made, so the engine is read when get() is
        // called, not when the Single is subscribed.
        Single request = Single.just(settings.request());
        return request
                .map(new PageHtmlParser(this))
                .map(new FileStoreMapper(this))
                .doOnSuccess(new PageWriter(this))
                .map(FileContentReader.INSTANCE);
    }
}
