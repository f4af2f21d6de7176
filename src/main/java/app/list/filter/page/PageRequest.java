package app.list.filter.page;

/** The search engine a start page is built for: its icon and its query address. */
public final class PageRequest {
    public final String iconUrl;
    public final String queryUrl;

    public PageRequest(String iconUrl, String queryUrl) {
        this.iconUrl = iconUrl;
        this.queryUrl = queryUrl;
    }
}
