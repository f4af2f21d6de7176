package app.browser.core.parser;

import android.util.Log;

/**
 * Writes a tab's notes to the log under a tag.
 */
public final class ParserFactory {
    public void setCredentials(String tag, String message) {
        Log.d(tag, message);
    }
}
