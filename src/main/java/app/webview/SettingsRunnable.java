package app.webview;

import lang.runtime.checks.Preconditions;
import support.core.core.StringDecoder;

/**
 * Posted on the main looper after injection to tell the controller's page callback that injection
 * finished.
 */
public final class SettingsRunnable implements Runnable {
    public final BrowserController controller;

    public SettingsRunnable(BrowserController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        Preconditions.checkNotNull(this.controller, StringDecoder.decode(4910255108341222132L));
        this.controller.pageCallback.onInjectionFinished();
    }
}
