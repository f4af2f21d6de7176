package app.util;

import android.webkit.URLUtil;

public final class KeyUtils {
    /** True for pages that cannot be bookmarked: anything that is not an http or https page. */
    public static boolean isRestricted(String url) {
        return !URLUtil.isNetworkUrl(url);
    }
}
