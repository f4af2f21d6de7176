package support.lib.common.util.prefs;

import android.content.Context;
import android.widget.Toast;

/** Short notices. */
public final class PrefsStore {
    private PrefsStore() {
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
