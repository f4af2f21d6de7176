package app.browser.core.menu;

import app.browser.core.tab.TabManager;
import app.settings.AppSettings;

/**
 * What the browser menu reads when it is opened: the settings and the window's tabs.
 */
public final class MenuContext {
    public final AppSettings settings;
    public TabManager tabManager;

    public MenuContext(AppSettings settings, TabManager tabManager) {
        this.settings = settings;
        this.tabManager = tabManager;
    }

    public AppSettings getSettings() {
        return settings;
    }
}
