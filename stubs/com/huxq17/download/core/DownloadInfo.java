/*
 * Stands in for the Pump download library's record of one download: its id, URL, file, sizes, speed,
 * status and the extra object a caller attaches to it.
 */
package com.huxq17.download.core;

import java.io.File;

public final class DownloadInfo {

    public enum Status {
        STOPPED, WAIT, RUNNING, PAUSING, PAUSED, FAILED, FINISHED, DELETED
    }

    public enum ErrorCode {
        HTTP_ERROR, IO_ERROR
    }

    private final String id;
    private final long createTime = System.currentTimeMillis();
    private volatile String url;
    private volatile String filePath;
    private volatile long completedSize;
    private volatile long contentLength;
    private volatile String speed = "0 B/s";
    private volatile Status status = Status.STOPPED;
    private volatile ErrorCode errorCode;
    private volatile Object extraData;

    DownloadInfo(String id, String url, String filePath) {
        this.id = id;
        this.url = url;
        this.filePath = filePath;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getName() {
        return new File(filePath).getName();
    }

    public int getProgress() {
        long length = contentLength;
        return length > 0 ? (int) (completedSize * 100 / length) : 0;
    }

    public String getSpeed() {
        return speed;
    }

    public long getCompletedSize() {
        return completedSize;
    }

    public long getContentLength() {
        return contentLength;
    }

    public Status getStatus() {
        return status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public Object getExtraData() {
        return extraData;
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }

    void reset(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
        setSizes(0, 0);
    }

    void setSizes(long completedSize, long contentLength) {
        this.completedSize = completedSize;
        this.contentLength = contentLength;
    }

    void update(long completedSize, String speed) {
        this.completedSize = completedSize;
        this.speed = speed;
    }

    void setStatus(Status status) {
        this.status = status;
    }

    void setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }
}
