package app.browser.core.tab;

import java.util.ArrayList;
import java.util.List;

import app.webview.TabSession;
import web.browser.network.browser.activity.BrowserActivity;

/**
 * The open tabs of one browser window and which of them is shown.
 */
public final class TabManager {
    public final BrowserActivity activity;
    public final List<TabSession> tabs = new ArrayList<>();
    public final TabState currentTab = new TabState();
    public int currentIndex = -1;

    public TabManager(BrowserActivity activity) {
        this.activity = activity;
    }

    public TabState getCurrentTab() {
        return currentTab;
    }

    public int size() {
        return tabs.size();
    }

    public TabSession get(int index) {
        return tabs.get(index);
    }

    public int indexOf(TabSession session) {
        return tabs.indexOf(session);
    }

    /**
     * Opens the homepage in a new tab and shows it.
     */
    public TabSession openNewTab() {
        return newTab(activity.settings().homepage(), true);
    }

    /**
     * Adds a tab at the end that loads the given address; shown, it becomes the current tab.
     */
    public TabSession newTab(String url, boolean show) {
        TabSession session = addTab(url, show);
        activity.onTabOpened();
        return session;
    }

    /**
     * The window's first tab, opened at start without the new-tab hook.
     */
    public TabSession firstTab(String url) {
        return addTab(url, true);
    }

    private TabSession addTab(String url, boolean show) {
        TabSession session = activity.createTab();
        tabs.add(session);
        session.loadUrl(url);
        if (show || currentIndex < 0) {
            switchTo(tabs.size() - 1);
        } else {
            activity.notifyTabsChanged();
        }
        return session;
    }

    public void switchTo(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        TabSession session = tabs.get(index);
        boolean changed = currentTab.session != session;
        TabSession previous = currentTab.session;
        currentIndex = index;
        currentTab.session = session;
        if (changed) {
            if (previous != null) {
                previous.onPause();
            }
            session.onResume();
            activity.showTab(session);
        }
        activity.onIndexChanged(index);
    }

    /**
     * Closes the tab at the index. The shown tab hands over to the one before it (or the new
     * first one); closing the last tab closes the window.
     */
    public void closeTab(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        if (tabs.size() == 1) {
            activity.closeApp();
            return;
        }
        TabSession session = tabs.remove(index);
        if (index == currentIndex) {
            currentTab.session = null;
            switchTo(Math.max(0, index - 1));
        } else if (index < currentIndex) {
            currentIndex--;
            activity.onIndexChanged(currentIndex);
        }
        session.destroy();
        activity.notifyTabsChanged();
        activity.onTabClosed();
    }

    public void closeAll() {
        for (TabSession session : tabs) {
            session.destroy();
        }
        tabs.clear();
        currentTab.session = null;
        currentIndex = -1;
    }

    public void pauseAll() {
        for (TabSession session : tabs) {
            session.onPause();
        }
    }

    /**
     * Resumes the shown tab; every open tab takes the text size as the settings give it now.
     */
    public void resumeCurrent() {
        for (TabSession tab : tabs) {
            tab.applyTextSize();
        }
        TabSession session = currentTab.session;
        if (session != null) {
            session.onResume();
        }
    }
}
