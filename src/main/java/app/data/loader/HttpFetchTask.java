package app.data.loader;

import StringDecryptor.loading.LoadCallback;
import StringDecryptor.loading.LoadTask;
import support.core.core.StringDecoder;

import storage.core.prefs.base.common.PrefsStore;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static lang.runtime.checks.Preconditions.checkNotNull;

/**
 * Issues one GET to source.baseUrl, with one header built from stored prefs.
 */
public final class HttpFetchTask implements LoadTask {

    public final HttpDataSource source;
    public final OkHttpClient client;

    public HttpFetchTask(HttpDataSource source, OkHttpClient client) {
        this.source = source;
        this.client = client;
    }

    // The request runs asynchronously; HttpCallback hands the response to the callback.
    @Override
    public final void load(LoadCallback callback) {

        checkNotNull(source, StringDecoder.decode(4910545778842913524L));
        checkNotNull(client, StringDecoder.decode(4910545748778142452L));
        checkNotNull(callback, StringDecoder.decode(4910545714418404084L));

        // The header value is built again on every load from settings and application, so
        // later loads pick up changed values.
        final Request request = new Request.Builder()
                .url(source.baseUrl)
                .header(StringDecoder.decode(4910545680058665716L),
                        PrefsStore.buildAuthValue(source.settings, source.application))
                .get()
                .build();

        // enqueue returns at once. Network failures reach HttpCallback, not the caller of load.
        final Call call = client.newCall(request);

        call.enqueue(new HttpCallback(callback, source));
    }
}
