package app.webview;

import io.reactivex.Scheduler;
import app.browser.core.pages.store.PageData;

/** The stored copy of the start page: made on the first runner, loaded on the second. */
public final class PageSnapshot extends PageTracker {
    public PageSnapshot(PageData page, Scheduler runner, Scheduler mainRunner) {
        super(page, runner, mainRunner);
    }
}
