package support.common;

import android.graphics.Bitmap;

import app.webview.TabSession;

/**
 * What a tab reports back to the screen that shows it.
 */
public interface Controller {
    void onUrlChanged(TabSession session, String url, boolean isMainFrame);

    void onPageFinished(TabSession session, String title, String url);

    void onProgressChanged(TabSession session, int progress);

    void onTitleChanged(TabSession session, String title);

    void onIconChanged(TabSession session, Bitmap icon);

    void onCloseWindow(TabSession session);
}
