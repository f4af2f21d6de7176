package app.browser.core.network;

import java.util.HashMap;
import java.util.Map;

/**
 * The certificate-error choices the user asked to keep, by page address.
 */
public final class UrlTracker {
    public enum Kind {
        DEFAULT,
        ALTERNATE
    }

    private final Map<String, Kind> choices = new HashMap<>();

    public void record(String url, Kind kind) {
        choices.put(url, kind);
    }

    /**
     * The kept choice for the address, or null when the user has to be asked.
     */
    public Kind get(String url) {
        return url == null ? null : choices.get(url);
    }
}
