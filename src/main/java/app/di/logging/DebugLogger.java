/*
 * A logger whose put sends each message to Log.d under the caller's tag.
 */
package app.di.logging;

import android.util.Log;

import app.core.common.parser.ParserFactory;

/** Logs to the Android log. */
public final class DebugLogger implements ParserFactory {
    @Override
    public void put(String tag, String message) {
        Log.d(tag, message);
    }
}
