/*
 * Stands in for the Pump download library's configuration: its builder sets the connection factory
 * that later downloads use.
 */
package com.huxq17.download;

import com.huxq17.download.core.DownloadTask;
import com.huxq17.download.core.connection.OkHttpDownloadConnection;

public final class DownloadConfig {

    private DownloadConfig() {
    }

    public static final class Builder {

        private OkHttpDownloadConnection.Factory factory;

        Builder() {
        }

        public Builder setDownloadConnectionFactory(OkHttpDownloadConnection.Factory factory) {
            this.factory = factory;
            return this;
        }

        public void build() {
            if (factory != null) {
                DownloadTask.setConnectionFactory(factory);
            }
        }
    }
}
