/*
 * Lets a page load continue past an SSL error when a dialog button is pressed. If the dialog's
 * checkbox is ticked, it first records the page URL with the controller's network tracker under
 * the DEFAULT kind. It then tells the handler to proceed and clears the WebView's stored SSL
 * preferences.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.CheckBox;

import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import app.browser.core.network.UrlTracker;

public final class SslProceedListener implements DialogInterface.OnClickListener {
    public final CheckBox checkBox;
    public final BrowserController controller;
    public final WebView webView;
    public final SslErrorHandler sslHandler;

    public SslProceedListener(CheckBox checkBox, BrowserController controller, WebView webView,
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
        Intrinsics.checkNotNullParameter(browserController, StringDecoder.decode(4910252200648362740L));
        Intrinsics.checkNotNullParameter(browser, StringDecoder.decode(4910252170583591668L));
        // Every captured field except the checkbox is null-checked, so a null one throws before
        // anything is recorded.
        Intrinsics.checkNotNullParameter(handler, StringDecoder.decode(4910252131928886004L));
        // Remember the user's decision for this page when the box is checked
        if (sslCheck.isChecked()) {
            UrlTracker tracker = browserController.getNetworkTracker();
            String url = browser.getUrl();
            // A WebView with no current URL is recorded under a fixed fallback string instead of
            // null.
            tracker.record(url == null ? StringDecoder.decode(4910252093274180340L) : url,
                    UrlTracker.Kind.DEFAULT);
        }
        handler.proceed();
        // Runs after proceed, so the WebView forgets the SSL-error choices it has stored,
        // including the one just made.
        browser.clearSslPreferences();
    }
}
