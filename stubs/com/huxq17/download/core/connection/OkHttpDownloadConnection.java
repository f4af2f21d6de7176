/*
 * Stands in for the Pump download library's OkHttp connection: one GET of a URL, from a byte offset
 * when resuming, made with the client its factory was given.
 */
package com.huxq17.download.core.connection;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class OkHttpDownloadConnection {

    private final OkHttpClient client;
    private final String url;

    public OkHttpDownloadConnection(OkHttpClient client, String url) {
        this.client = client;
        this.url = url;
    }

    public Response connect(long from) throws IOException {
        Request.Builder builder = new Request.Builder().url(url);
        if (from > 0) {
            builder.header("Range", "bytes=" + from + "-");
        }
        return client.newCall(builder.build()).execute();
    }

    public static final class Factory {

        private final OkHttpClient client;

        public Factory(OkHttpClient client) {
            this.client = client;
        }

        public OkHttpDownloadConnection create(String url) {
            return new OkHttpDownloadConnection(client, url);
        }
    }
}
