/*
 * Downloads text from the given address with TextDownloader and reads it as a JSON object. Each
 * top-level key is stored in PrefsStore by its value's type: booleans as booleans, ints as ints,
 * arrays and objects as their JSON text, and anything else as its string form. The callback then
 * gets onComplete(false) and then onSuccess, or onComplete(true) and then onFailure.
 */
package app.core.core.ads;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import ads.nativead.TextDownloader;
import storage.util.prefs.core.data.PrefsStore;

/**
 * Fetches the remote ad config and keeps each of its values in the stored preferences under its own
 * name: texts, lists (as JSON text), whole numbers and flags, so the ad steps read them from there.
 */
public class RemoteConfigLoader implements TextDownloader.Callback {

    public interface Callback {
        void onFailure();

        void onComplete(boolean bLoadError);

        void onSuccess();
    }

    public final Context context;
    public final String url;
    public final Callback callback;

    public RemoteConfigLoader(Context context, String url, Callback callback) {
        this.context = context;
        this.url = url;
        this.callback = callback;
    }

    /**
     * The argument is unused. Each call starts a new download that reports back to this object.
     */
    public void execute(Void unused) {
        new TextDownloader(context, url, this).start();
    }

    @Override
    public void onSuccess(String result) {
        if (result == null) {
            onFailure(null);
            return;
        }
        try {
            JSONObject config = new JSONObject(result);
            Iterator<String> keys = config.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = config.get(key);
                if (value instanceof Boolean) {
                    PrefsStore.putBoolean(context, key, (Boolean) value);
                } else if (value instanceof Integer) {
                    PrefsStore.putInt(context, key, (Integer) value);
                } else if (value instanceof JSONArray || value instanceof JSONObject) {
                    PrefsStore.putString(context, key, value.toString());
                } else {
                    PrefsStore.putString(context, key, String.valueOf(value));
                }
            }
        } catch (JSONException e) {
            // Text that is not a JSON object fails in the constructor, so it is reported as a
            // failure before anything is stored.
            onFailure(e.getMessage());
            return;
        }
        // An empty object stores nothing but still reports success.
        callback.onComplete(false);
        callback.onSuccess();
    }

    @Override
    public void onFailure(String message) {
        callback.onComplete(true);
        callback.onFailure();
    }

    @Override
    public void onProgress(int total) {
    }
}
