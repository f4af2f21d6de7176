package app.webview;

import android.webkit.URLUtil;

import app.settings.SettingsRepository;

/**
 * Opens the browser's own pages in a tab: the one an about: address names, or the start page for
 * the homepage when the homepage is not a web address.
 */
public final class WebPageService {
    public final SettingsRepository settings;
    public final PageRepository repository;
    public final PageTracker tracker;

    public WebPageService(SettingsRepository settings, PageRepository repository, PageTracker tracker) {
        this.settings = settings;
        this.repository = repository;
        this.tracker = tracker;
    }

    /**
     * Starts the page the address names and gives true, or gives false when the address is no page
     * of the browser's own.
     */
    public boolean open(TabSession tab, String url) {
        PageTracker page = repository.find(url);
        if (page == null && url.equals(settings.homepage()) && !URLUtil.isNetworkUrl(url)) {
            page = tracker;
        }
        if (page == null) {
            return false;
        }
        page.open(tab);
        return true;
    }
}
