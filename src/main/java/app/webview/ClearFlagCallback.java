/*
 * Receives a WebView ValueCallback result and ignores it, using the call only as a signal to set
 * the controller's clearing flag back to false.
 */
package app.webview;

import android.webkit.ValueCallback;

import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ClearFlagCallback implements ValueCallback {
    public final BrowserController controller;

    public ClearFlagCallback(BrowserController controller) {
        this.controller = controller;
    }

    @Override
    public final void onReceiveValue(Object ignored) {
        BrowserController browserController = controller;
        String value = (String) ignored;
        // A null controller field throws here, before the flag is touched.
        Intrinsics.checkNotNullParameter(browserController, StringDecoder.decode(4910252269367839476L));
        browserController.clearing = false;
    }
}
