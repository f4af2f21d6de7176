package app.browser.core.parser;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Writes a tab's notes to the log under a tag, and shows the user a titled message.
 */
public final class ParserFactory {
    public final Context context;

    public ParserFactory() {
        this(null);
    }

    public ParserFactory(Context context) {
        this.context = context;
    }

    public void setCredentials(String tag, String message) {
        Log.d(tag, message);
    }

    public void show(String title, String message) {
        Toast.makeText(context, title + "\n" + message, Toast.LENGTH_LONG).show();
    }
}
