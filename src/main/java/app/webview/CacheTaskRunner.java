package app.webview;

import StringDecryptor.executor.ExecutorRunner;
import app.cache.CacheContext;

/** The start page for the chosen search engine: made on the primary runner, loaded on the secondary. */
public final class CacheTaskRunner extends PageTracker {
    public CacheTaskRunner(CacheContext page, ExecutorRunner primaryRunner, ExecutorRunner secondaryRunner) {
        super(page, primaryRunner, secondaryRunner);
    }
}
