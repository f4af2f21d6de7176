/*
 * Holds a null click listener for dialog buttons that need no action of their own.
 */
package reading.dialog;

import android.content.DialogInterface;

public final class Constants {
    public static final DialogInterface.OnClickListener NO_LISTENER = null;

    private Constants() {
    }
}
