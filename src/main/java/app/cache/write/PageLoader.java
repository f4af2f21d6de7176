/*
 * Builds the history page as a Single. The items from the file mapper's loader pass through
 * PageParser, CacheFileMapper, FileWriteConsumer and FileReadFunction in turn. The first two steps
 * are given this object, so they can reach the template source, application, file mapper and
 * resources.
 */
package app.cache.write;

import android.app.Application;
import android.content.res.Resources;

import io.reactivex.Single;
import app.cache.HtmlSource;
import app.page.api.LazyText;
import app.page.files.FileMapper;

/** The history page: its template filled with the visited pages, written to its file, or deleted. */
public final class PageLoader implements LazyText {

    public static final int INSTANCE = 0;

    public final HtmlSource source;
    public final Application application;
    public final FileMapper fileMapper;
    public final Resources resources;

    public PageLoader(HtmlSource source, Application application, FileMapper fileMapper, Resources resources) {
        this.source = source;
        this.application = application;
        this.fileMapper = fileMapper;
        this.resources = resources;
    }

    @Override
    public Single<String> get() {
        // doOnSuccess writes without changing the value, so FileReadFunction maps what
        // CacheFileMapper produced.
        return fileMapper.getLoader()
                .map(new PageParser(this))
                .map(new CacheFileMapper(this))
                .doOnSuccess(FileWriteConsumer.INSTANCE)
                .map(FileReadFunction.INSTANCE);
    }
}
