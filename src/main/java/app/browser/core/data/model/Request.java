package app.browser.core.data.model;

import app.browser.core.data.model.mode.Mode;

/**
 * A request for a page: its address, title, position and mode.
 */
public final class Request {
    public final String url;
    public final String title;
    public final int position;
    public final Mode mode;

    public Request(String url, String title, int position, Mode mode) {
        this.url = url;
        this.title = title;
        this.position = position;
        this.mode = mode;
    }
}
