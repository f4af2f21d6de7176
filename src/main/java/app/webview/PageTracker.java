package app.webview;

import android.util.Log;

import app.page.api.LazyText;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

/**
 * One of the browser's own pages: its generator runs on the first runner, and the page address it
 * gives is loaded into the tab on the second.
 */
public class PageTracker {
    public final LazyText page;
    public final Scheduler runner;
    public final Scheduler mainRunner;

    public PageTracker(LazyText page, Scheduler runner, Scheduler mainRunner) {
        this.page = page;
        this.runner = runner;
        this.mainRunner = mainRunner;
    }

    public Disposable open(TabSession tab) {
        return page.get()
                .subscribeOn(runner)
                .observeOn(mainRunner)
                .subscribe(tab::loadUrl, error -> Log.e("PageTracker", "page not written", error));
    }
}
