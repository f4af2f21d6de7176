/*
 * An AlertDialog builder for the given context that adds nothing to the AppCompat builder.
 */
package app.core.base.ui.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The app's dialog builder. */
public class BrowserDialogBuilder extends AlertDialog.Builder {
    public BrowserDialogBuilder(Context context) {
        super(context);
    }
}
