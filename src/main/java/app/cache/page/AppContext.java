/*
 * Builds the downloads page as a Single. The store's downloads pass through PageParser,
 * PageFileMapper, PageFileWriter and PageFileTextMapper in turn. The first two steps are given
 * this object, so they can reach its fields.
 */
package app.cache.page;

import android.app.Application;

import io.reactivex.Single;
import app.client.main.download.db.DownloadStore;
import app.page.api.LazyText;
import app.page.api.TextSource;
import app.settings.AppSettings;

/** The downloads page: its template filled with the downloads, written to its file. */
public final class AppContext implements LazyText {

    public static final int pageSize = 0;

    public final Application application;
    public final AppSettings settings;
    public final DownloadStore store;
    public final TextSource textSource;

    public AppContext(Application application, AppSettings settings, DownloadStore store, TextSource textSource) {
        this.application = application;
        this.settings = settings;
        this.store = store;
        this.textSource = textSource;
    }

    @Override
    public Single<String> get() {
        // Nothing runs until the store's Single is subscribed. doOnSuccess leaves the value
        // unchanged, so the last map gets what PageFileMapper produced.
        return store.getAll()
                .map(new PageParser(this))
                .map(new PageFileMapper(this))
                .doOnSuccess(PageFileWriter.INSTANCE)
                .map(PageFileTextMapper.INSTANCE);
    }
}
