package app.webview;

import java.util.Map;

import javax.inject.Provider;

/** The browser's own pages by the about: address that opens each. */
public final class PageRepository {
    public final Map<String, Provider<? extends PageTracker>> pages;

    public PageRepository(Map<String, Provider<? extends PageTracker>> pages) {
        this.pages = pages;
    }

    public PageTracker find(String url) {
        Provider<? extends PageTracker> page = pages.get(url);
        return page != null ? page.get() : null;
    }
}
