package app.webview;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.vGuj1SIMhbwk7XgrmO8;
import app.browser.core.pages.store.PageData;

/** The stored copy of the start page: made on the first runner, loaded on the second. */
public final class PageSnapshot extends PageTracker {
    public PageSnapshot(PageData page, vGuj1SIMhbwk7XgrmO8 runner, vGuj1SIMhbwk7XgrmO8 mainRunner) {
        super(page, runner, mainRunner);
    }
}
