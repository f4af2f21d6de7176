/*
 * Builds and sizes the app's AlertDialogs. showOptions turns DialogOption entries into a titled
 * list whose clicks run each option's action. show builds a titled message dialog with positive
 * and negative buttons and a cancel action. After showing it, show calls applyDialogSize so the
 * window width is capped.
 */
package app.browser.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.xxnxx.simontok.browser.sarjan.R;

import app.browser.core.dialog.DialogOption;
import app.dialog.DialogButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dialog helpers. */
public final class DialogUtil {
    /** Sizes a shown dialog: as wide as the screen less a margin on each side, up to a maximum width. */
    public static void applyDialogSize(Context context, Dialog dialog) {
        Resources resources = context.getResources();
        int margin = resources.getDimensionPixelSize(R.dimen.dialog_margin);
        // Example: a 1080 px screen with a 24 px margin and a 560 px maximum gives min(560, 1080 -
        // 48) = 560. A 400 px screen gives 352.
        int width = Math.min(resources.getDimensionPixelSize(R.dimen.dialog_max_width), resources.getDisplayMetrics().widthPixels - 2 * margin);
        Window window = dialog.getWindow();
        // With no window, the dialog keeps its default size.
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Shows a titled list of options; a click on one runs its action. */
    public static void showOptions(Activity activity, @StringRes int title, DialogOption... options) {
        // Labels are built in the same order as the options, so the clicked index "which" picks
        // the matching option.
        CharSequence[] labels = new CharSequence[options.length];
        for (int i = 0; i < options.length; i++) {
            labels[i] = activity.getString(options[i].getTextRes());
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(labels, (dialog, which) -> options[which].getOnClick().invoke())
                .show();
    }

    /** Asks a yes-or-no question; cancelling the dialog runs onCancel. */
    public static void show(Activity activity, @StringRes int title, @StringRes int message, Object[] messageArguments,
                            DialogButton positiveButton, DialogButton negativeButton, Function0<Unit> onCancel) {
        // Without arguments the plain string is used and no format placeholders are filled.
        String text = messageArguments != null ? activity.getString(message, messageArguments) : activity.getString(message);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text)
                .setOnCancelListener(d -> onCancel.invoke())
                .setPositiveButton(positiveButton.title, (d, which) -> positiveButton.onClick.invoke())
                .setNegativeButton(negativeButton.title, new NegativeButtonListener(negativeButton))
                .show();
        // Sizing runs after show(), once the dialog has a window whose layout can be set.
        applyDialogSize(activity, dialog);
    }
}
