/*
 * Defers loading until a dialog closes: on dismissal it hands the captured WebView and header map
 * to the owning controller's header loader. Because onDismiss fires on any dismissal, loading
 * starts however the dialog ends.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.WebView;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DismissHeadersListener implements DialogInterface.OnDismissListener {
    public final BrowserController owner;
    public final WebView webView;
    public final Map headers;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BrowserController controller = this.owner;
        WebView webView = this.webView;
        Map map = this.headers;
        // These checks throw NullPointerException if the constructor received null, so no load is
        // attempted with missing values.
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(webView, "$webView");
        Intrinsics.checkNotNullParameter(map, "$headers");
        controller.headerLoader.load(webView, map);
    }

    public DismissHeadersListener(BrowserController controller, WebView webView, Map map) {
        this.owner = controller;
        this.webView = webView;
        this.headers = map;
    }
}
