// PENDING(area-browser): placeholder for the shared layer of issue "Build, CI and README, and the shared layer" (area-infra), only the members the browser screen calls; delete when the owner's class is merged.
package app.log.text;

import android.content.Context;

import java.lang.reflect.Type;

import support.core.core.StringDecoder;

public class TextHelper {
    public static String wrapContextWeak(Context context, long key) {
        return StringDecoder.decodeLong(key);
    }

    @SuppressWarnings("unchecked")
    public static <T> T fromJsonWithType(String json, Type type) {
        return (T) new com.google.gson.Gson().fromJson(json, type);
    }
}
