package ads.nativead;

import java.io.IOException;

/** A {@link java.lang.Runnable} that reports a download error to the downloader's listener. */
public final class LoadFailureRunnable implements Runnable {
    public final Downloader.DownloadTask task;
    public final IOException exception;

    public LoadFailureRunnable(Downloader.DownloadTask myTask, IOException e) {
        task = myTask;
        exception = e;
    }

    /**
     * A null result is sent before the error text, so the listener always receives both, in that
     * order.
     */
    @Override
    public final void run() {
        task.downloader.listener.onResult(null);
        task.downloader.listener.onError(exception.toString());
    }
}
