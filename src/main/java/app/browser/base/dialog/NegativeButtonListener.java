package app.browser.base.dialog;

import android.content.DialogInterface;

public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    public final DialogAction negativeAction;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogAction dialogAction = negativeAction;
        dialogAction.onClick.invoke();
    }

    public NegativeButtonListener(DialogAction dialogAction) {
        this.negativeAction = dialogAction;
    }
}
