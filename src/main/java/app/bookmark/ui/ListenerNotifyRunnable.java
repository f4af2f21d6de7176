/*
 * Refreshes the session of the tab the fragment currently shows, and does nothing when that tab
 * has no session.
 */
package app.bookmark.ui;

import app.webview.TabSession;

public final class ListenerNotifyRunnable implements Runnable {
    public final BookmarkFragment fragment;

    @Override
    public final void run() {
        BookmarkFragment bookmarkFragment = this.fragment;
        // shownTab must return a non-null tab, because only its session is null-checked.
        TabSession tabSession = BookmarkFragment.shownTab(bookmarkFragment).session;
        if (tabSession != null) {
            tabSession.refresh();
        }
    }

    public ListenerNotifyRunnable(BookmarkFragment bookmarkFragment) {
        this.fragment = bookmarkFragment;
    }
}
