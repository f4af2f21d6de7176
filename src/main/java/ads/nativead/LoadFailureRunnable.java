package ads.nativead;

import java.io.IOException;

/** A {@link java.lang.Runnable} that reports a download error to the downloader's listener. */
public final class LoadFailureRunnable implements Runnable {
    public final TextDownloader.DownloadTask task;
    public final IOException exception;

    public LoadFailureRunnable(TextDownloader.DownloadTask task, IOException e) {
        this.task = task;
        exception = e;
    }

    /**
     * A null result is sent before the error text, so the listener always receives both, in that
     * order.
     */
    @Override
    public final void run() {
        task.downloader.listener.onSuccess(null);
        task.downloader.listener.onFailure(exception.toString());
    }
}
