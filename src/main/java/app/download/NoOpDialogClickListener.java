/*
 * A dialog click listener whose onClick ignores the dialog and the button index. It holds no
 * state, so the single INSTANCE can be shared.
 */
package app.download;

import android.content.DialogInterface;

import web.browser.network.download.DownloadActivity;

public final class NoOpDialogClickListener
implements DialogInterface.OnClickListener
{
    public final static NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    public NoOpDialogClickListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
