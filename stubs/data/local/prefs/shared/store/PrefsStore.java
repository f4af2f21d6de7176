// PENDING(area-browser): placeholder for the shared layer of issue "Build, CI and README, and the shared layer" (area-infra), only the members the browser screen calls; delete when the owner's class is merged.
package data.local.prefs.shared.store;

public class PrefsStore {
    public static boolean getBoolean(String key) {
        return false;
    }
}
