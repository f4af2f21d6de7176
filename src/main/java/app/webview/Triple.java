package app.webview;

import StringDecryptor.core.ExecutorRunner;
import app.file.AppStrings;

/** The start page written from the request: made on the background runner, loaded on the other. */
public final class Triple extends PageTracker {
    public Triple(AppStrings page, ExecutorRunner runner, ExecutorRunner backgroundRunner) {
        super(page, backgroundRunner, runner);
    }
}
