/*
 * A Runnable that calls enable on the given DownloadActivity's downloadListener when run. It only
 * holds the activity reference and does not switch threads itself.
 */
package app.download;

import web.browser.network.download.DownloadActivity;

public final class EnableButtonRunnable
implements Runnable
{
    public final DownloadActivity activity;

    public EnableButtonRunnable(DownloadActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        DownloadActivity activity = this.activity;
        activity.downloadListener.enable();
    }
}
