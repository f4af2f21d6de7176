package app.browser.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.view.Window;

import com.xxnxx.simontok.browser.sarjan.R;

/** Dialog helpers. */
public final class DialogUtil {
    /** Sizes a shown dialog: as wide as the screen less a margin on each side, up to a maximum width. */
    public static void applyDialogSize(Context context, Dialog dialog) {
        Resources resources = context.getResources();
        int margin = resources.getDimensionPixelSize(R.dimen.dialog_margin);
        int width = Math.min(resources.getDimensionPixelSize(R.dimen.dialog_max_width), resources.getDisplayMetrics().widthPixels - 2 * margin);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
