package app.dialog;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One button of a dialog: its label and what a click on it does.
 */
public final class DialogButton {
    public final Drawable icon;
    public final Integer colorTint;
    public final int title;
    public final boolean isConditionMet;
    public final Function0<Unit> onClick;

    /**
     * The bits of defaults leave icon (1), colorTint (2) and isConditionMet (8) at their defaults:
     * none, none and true.
     */
    public DialogButton(Drawable icon, Integer colorTint, int title, boolean isConditionMet, Function0<Unit> onClick, int defaults) {
        this.icon = (defaults & 1) != 0 ? null : icon;
        this.colorTint = (defaults & 2) != 0 ? null : colorTint;
        this.title = title;
        this.isConditionMet = (defaults & 8) != 0 || isConditionMet;
        this.onClick = onClick;
    }
}
