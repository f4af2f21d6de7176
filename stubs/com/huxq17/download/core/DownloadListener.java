/*
 * Stands in for the Pump download library's listener: once enabled it hears, on the main looper, every
 * progress and status change of every download, and failures.
 */
package com.huxq17.download.core;

public class DownloadListener {

    private DownloadInfo downloadInfo;
    private DownloadInfo.Status status;

    public DownloadListener() {
    }

    public void enable() {
        DownloadTask.listen(this, true);
    }

    public void disable() {
        DownloadTask.listen(this, false);
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public DownloadInfo.Status getStatus() {
        return status;
    }

    public void onProgress(int progress) {
    }

    public void onFailed() {
    }

    void deliver(DownloadInfo downloadInfo, DownloadInfo.Status status) {
        this.downloadInfo = downloadInfo;
        this.status = status;
        onProgress(downloadInfo.getProgress());
        if (status == DownloadInfo.Status.FAILED) {
            onFailed();
        }
    }
}
