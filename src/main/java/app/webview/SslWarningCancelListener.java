package app.webview;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.CheckBox;

import F0lTz0M2JzuYv.Sriy8KWUINsrcQRtp.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm;
import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;

import app.browser.core.network.UrlTracker;

/**
 * Handles the cancel button of the SSL warning dialog. The load is always cancelled, whether or
 * not the choice is recorded.
 */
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
        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(browserController, SeksoqjwjKuXKXE4oVXm.AOLbqTSRPHuAlL(4910252088979213044L));
        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(browser, SeksoqjwjKuXKXE4oVXm.AOLbqTSRPHuAlL(4910252058914441972L));
        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(handler, SeksoqjwjKuXKXE4oVXm.AOLbqTSRPHuAlL(4910252020259736308L));
        // Remember the user's decision for this page when the box is checked
        if (sslCheck.isChecked()) {
            UrlTracker tracker = browserController.getNetworkTracker();
            String url = browser.getUrl();
            // This path records ALTERNATE and the proceed path records DEFAULT, so the tracker
            // keeps the two decisions apart. A null URL falls back to a fixed key.
            tracker.record(url == null ? SeksoqjwjKuXKXE4oVXm.AOLbqTSRPHuAlL(4910251981605030644L) : url,
                    UrlTracker.Kind.ALTERNATE);
        }
        // Unlike the proceed path, stored SSL preferences are left untouched here.
        handler.cancel();
    }
}
