/*
 * Refuses to load a page with an SSL error when a dialog button is pressed. If the dialog's
 * checkbox is ticked, it records the page URL with the controller's network tracker under the
 * ALTERNATE kind before the handler cancels the load. Unlike SslProceedListener, it leaves the
 * WebView's SSL preferences in place.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.CheckBox;

import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import app.browser.core.network.UrlTracker;

public final class SslWarningCancelListener implements DialogInterface.OnClickListener {
    public final CheckBox checkBox;
    public final BrowserController controller;
    public final WebView webView;
    public final SslErrorHandler sslHandler;

    public SslWarningCancelListener(CheckBox checkBox, BrowserController controller, WebView webView,
            SslErrorHandler sslHandler) {
        this.checkBox = checkBox;
        this.controller = controller;
        this.webView = webView;
        this.sslHandler = sslHandler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CheckBox sslCheck = checkBox;
        BrowserController browserController = controller;
        WebView browser = webView;
        SslErrorHandler handler = sslHandler;
        // Each captured field except the checkbox is null-checked first, so a null one throws
        // before anything is recorded or cancelled.
        Intrinsics.checkNotNullParameter(browserController, StringDecoder.decode(4910252088979213044L));
        Intrinsics.checkNotNullParameter(browser, StringDecoder.decode(4910252058914441972L));
        Intrinsics.checkNotNullParameter(handler, StringDecoder.decode(4910252020259736308L));
        // Remember the user's decision for this page when the box is checked
        if (sslCheck.isChecked()) {
            UrlTracker tracker = browserController.getNetworkTracker();
            String url = browser.getUrl();
            // A null URL falls back to a fixed string, so the tracker always receives a non-null
            // key.
            tracker.record(url == null ? StringDecoder.decode(4910251981605030644L) : url,
                    UrlTracker.Kind.ALTERNATE);
        }
        handler.cancel();
    }
}
