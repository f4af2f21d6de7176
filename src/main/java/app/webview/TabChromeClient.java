package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Reports a tab's progress, title and icon to its controller, and a page's own window close.
 */
public class TabChromeClient extends WebChromeClient {
    public final TabSession session;

    public TabChromeClient(TabSession session) {
        this.session = session;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        session.controller.onProgressChanged(session, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        session.onTitle(title);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        session.onIcon(icon);
    }

    @Override
    public void onCloseWindow(WebView window) {
        session.controller.onCloseWindow(session);
    }
}
