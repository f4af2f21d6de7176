/*
 * Stands in for the Pump download library's request: a URL and a target file or directory, submitted
 * under an id (the URL when none is set).
 */
package com.huxq17.download;

import com.huxq17.download.core.DownloadTask;

public final class DownloadRequest {

    private final String url;
    private final String filePath;
    private String id;

    DownloadRequest(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
    }

    public DownloadRequest setId(String id) {
        this.id = id;
        return this;
    }

    public void submit() {
        DownloadTask.submit(url, filePath, id == null ? url : id);
    }
}
