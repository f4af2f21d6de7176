package support.common.widget.data.core;

import android.graphics.Bitmap;

import app.core.core.BrowserDelegate;
import app.webview.TabSession;
import support.common.Controller;

/**
 * Hands the tab reports to the delegate, dropping those of tabs the delegate no longer shows.
 */
public final class ControllerWrapper implements Controller {
    public final BrowserDelegate delegate;

    public ControllerWrapper(BrowserDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onUrlChanged(TabSession session, String url, boolean isMainFrame) {
        if (delegate.owns(session)) {
            delegate.onUrlChanged(session, url, isMainFrame);
        }
    }

    @Override
    public void onPageFinished(TabSession session, String title, String url) {
        if (delegate.owns(session)) {
            delegate.onPageFinished(session, title, url);
        }
    }

    @Override
    public void onProgressChanged(TabSession session, int progress) {
        if (delegate.owns(session)) {
            delegate.onProgressChanged(session, progress);
        }
    }

    @Override
    public void onTitleChanged(TabSession session, String title) {
        if (delegate.owns(session)) {
            delegate.onTitleChanged(session, title);
        }
    }

    @Override
    public void onIconChanged(TabSession session, Bitmap icon) {
        if (delegate.owns(session)) {
            delegate.onIconChanged(session, icon);
        }
    }

    @Override
    public void onCloseWindow(TabSession session) {
        if (delegate.owns(session)) {
            delegate.onCloseWindow(session);
        }
    }
}
