package app.webview;

import StringDecryptor.core.ExecutorRunner;
import app.cache.image.ImageCache;

/** The bookmark page: made on the background runner, loaded on the other. */
public final class BridgeTriple extends PageTracker {
    public BridgeTriple(ImageCache page, ExecutorRunner runner, ExecutorRunner backgroundRunner) {
        super(page, backgroundRunner, runner);
    }
}
