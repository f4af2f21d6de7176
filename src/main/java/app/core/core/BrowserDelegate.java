/*
 * Passes a tab's page events on to the browser screen. Address and progress changes reach the
 * screen only for the current tab, while title, icon, finished-page and close events act for any
 * tab. A tab counts as current when its session is the same object as the tab manager's current
 * tab session.
 */
package app.core.core;

import android.graphics.Bitmap;

import app.webview.TabSession;
import web.browser.network.browser.activity.BrowserActivity;

/**
 * Turns tab reports into changes of the browser screen: the address field follows the current
 * tab, every finished page goes to the screen's history hook, a closed window closes its tab.
 */
public final class BrowserDelegate {
    public final BrowserActivity activity;

    public BrowserDelegate(BrowserActivity activity) {
        this.activity = activity;
    }

    public boolean owns(TabSession session) {
        return activity.getTabManager().indexOf(session) >= 0;
    }

    public void onUrlChanged(TabSession session, String url, boolean isMainFrame) {
        if (isCurrent(session)) {
            activity.onUrlChanged(url, isMainFrame);
        }
    }

    public void onPageFinished(TabSession session, String title, String url) {
        // Every finished page is recorded, background tabs included. Only the current tab's finish
        // sets progress to 100.
        activity.recordEntry(title, url);
        if (isCurrent(session)) {
            activity.updateProgress(100);
        }
    }

    public void onProgressChanged(TabSession session, int progress) {
        if (isCurrent(session)) {
            activity.updateProgress(progress);
        }
    }

    public void onTitleChanged(TabSession session, String title) {
        activity.notifyTabsChanged();
    }

    public void onIconChanged(TabSession session, Bitmap icon) {
        activity.notifyTabsChanged();
        // A null icon, a background tab or an incognito screen leaves the toolbar background as it
        // is.
        if (icon != null && isCurrent(session) && !activity.isIncognito()) {
            activity.changeToolbarBackground(icon);
        }
    }

    public void onCloseWindow(TabSession session) {
        // indexOf gives -1 for a session the manager no longer holds; owns relies on the same
        // lookup.
        activity.closeTab(activity.getTabManager().indexOf(session));
    }

    private boolean isCurrent(TabSession session) {
        return activity.getTabManager().getCurrentTab().session == session;
    }
}
