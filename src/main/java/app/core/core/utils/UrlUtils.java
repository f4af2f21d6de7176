package app.core.core.utils;

import android.net.Uri;
import android.util.Patterns;
import android.webkit.URLUtil;

import java.util.Locale;

/**
 * Address rules of the browser: which pages are the browser's own, and what a typed text opens.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /**
     * The browser's own pages (about:, file:, data: and javascript: addresses) are never kept in
     * the history.
     */
    public static boolean isSpecialUrl(String url) {
        if (url == null) {
            return true;
        }
        String lower = url.trim().toLowerCase(Locale.ROOT);
        return lower.isEmpty()
                || lower.startsWith("about:")
                || lower.startsWith("file:")
                || lower.startsWith("data:")
                || lower.startsWith("javascript:");
    }

    /**
     * Text with a scheme, or shaped like a web address, opens as an address (http:// is added
     * when no scheme is given); anything else is searched with the given search address.
     */
    public static String smartUrlFilter(String text, String searchUrl) {
        String query = text.trim();
        boolean hasSpace = query.contains(" ");
        if (!hasSpace && (URLUtil.isValidUrl(query) || query.startsWith("about:"))) {
            return query;
        }
        if (!hasSpace && Patterns.WEB_URL.matcher(query).matches()) {
            return URLUtil.guessUrl(query);
        }
        return searchUrl + Uri.encode(query);
    }
}
