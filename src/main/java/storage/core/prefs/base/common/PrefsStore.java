package storage.core.prefs.base.common;

import android.app.Application;
import android.webkit.WebSettings;

import app.settings.AppSettings;

/** Values built from the user's settings for outgoing requests. */
public final class PrefsStore {
    /** The user agent the host-list request carries: the WebView's default one. */
    public static String buildAuthValue(AppSettings settings, Application application) {
        return WebSettings.getDefaultUserAgent(application);
    }
}
