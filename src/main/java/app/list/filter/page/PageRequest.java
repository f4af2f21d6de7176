package app.list.filter.page;

/** The search engine a start page is built for: its icon and its query address. */
public final class PageRequest {
    public final String title;
    public final String subtitle;

    public PageRequest(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
