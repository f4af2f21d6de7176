/*
 * Stands in for the Pump download library: its entry point, which starts, pauses, resumes and deletes
 * downloads by id and lists the downloads kept for this process.
 */
package com.huxq17.download;

import com.huxq17.download.core.DownloadInfo;
import com.huxq17.download.core.DownloadTask;

import java.util.List;

public final class Pump {

    private Pump() {
    }

    public static List<DownloadInfo> getAllDownloadList() {
        return DownloadTask.all();
    }

    public static DownloadConfig.Builder newConfigBuilder() {
        return new DownloadConfig.Builder();
    }

    public static DownloadRequest newRequest(String url, String filePath) {
        return new DownloadRequest(url, filePath);
    }

    public static void pause(String id) {
        DownloadTask.pause(id);
    }

    public static void resume(String id) {
        DownloadTask.resume(id);
    }

    public static void deleteById(String id) {
        DownloadTask.delete(id);
    }
}
