/*
 * A dialog click listener that does nothing for any button. It keeps no state, so callers can
 * reuse the static INSTANCE instead of creating new ones.
 */
package app.download;

import android.content.DialogInterface;

import web.browser.network.download.DownloadActivityFromNotification;

public final class NoOpNotificationClickListener
implements DialogInterface.OnClickListener
{
    public final static NoOpNotificationClickListener INSTANCE = new NoOpNotificationClickListener();

    public NoOpNotificationClickListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
    }
}
