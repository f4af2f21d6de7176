package app.browser.core.tab;

import app.webview.TabSession;

/**
 * The tab the screen shows now; session is null while there is none.
 */
public final class TabState {
    public TabSession session;
}
