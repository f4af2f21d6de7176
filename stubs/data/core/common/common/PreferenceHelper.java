// PENDING(area-browser): placeholder for the browser's ad host and banner chain (issues "Ad SDK stand-ins and the ad host" / "Browser ads"), only the members the browser screen calls; delete when the owner's class is merged.
package data.core.common.common;

import android.content.Context;

import java.util.ArrayList;

public class PreferenceHelper {
    public static class Prefs {
        public static String getString(Context context, String key) {
            return "";
        }

        public static boolean getBoolean(Context context, String key) {
            return false;
        }

        public static int getInt(Context context, String key) {
            return 0;
        }

        public static void putStringList(Context context, String key, ArrayList<String> list) {
        }
    }
}
