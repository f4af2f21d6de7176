package app.webview;

import lang.runtime.checks.Preconditions;
import support.core.core.StringDecoder;

/**
 * Posted on the main looper after injection to tell the bridge's page callback that injection
 * finished.
 */
public final class SettingsRunnable implements Runnable {
    public final BrowserController bridge;

    public SettingsRunnable(BrowserController bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        Preconditions.checkNotNull(this.bridge, StringDecoder.decode(4910255108341222132L));
        this.bridge.pageCallback.onInjectionFinished();
    }
}
