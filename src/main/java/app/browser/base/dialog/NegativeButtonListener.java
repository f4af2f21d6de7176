/*
 * Passes a negative-button click to the onClick function stored in the given DialogButton. It
 * ignores which dialog and which button index fired.
 */
package app.browser.base.dialog;

import android.content.DialogInterface;

import app.dialog.DialogButton;

public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    public final DialogButton negativeAction;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogButton dialogAction = negativeAction;
        dialogAction.onClick.invoke();
    }

    public NegativeButtonListener(DialogButton dialogAction) {
        this.negativeAction = dialogAction;
    }
}
