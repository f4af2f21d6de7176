/*
 * Bridges an OkHttp callback to a LoadCallback. A transport failure or a non-2xx response goes to
 * onError; otherwise the body is parsed into hosts, using the source's logger, and delivered as a
 * Result.Success.
 */
package app.data.loader;

import java.io.IOException;
import java.util.List;

import StringDecryptor.loading.LoadCallback;
import app.core.main.data.parser.Parser;
import app.download.di.Host;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Parses the fetched host list and emits it; a failed call or an unsuccessful response is emitted as an error. */
public final class HttpCallback implements Callback {
    public final LoadCallback emitter;
    public final HttpDataSource source;

    public HttpCallback(LoadCallback emitter, HttpDataSource source) {
        this.emitter = emitter;
        this.source = source;
    }

    @Override
    public void onFailure(Call call, IOException error) {
        emitter.onError(error);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // try-with-resources closes the body on every path, including the thrown status error.
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful()) {
                // A non-2xx code, say 404, becomes an IOException, so the single catch below
                // reports it like a transport failure.
                throw new IOException("HTTP " + response.code());
            }
            List<Host> hosts = new Parser(source.getLogger()).parse(body.charStream());
            emitter.onSuccess(new Result.Success(hosts));
        } catch (IOException error) {
            emitter.onError(error);
        }
    }
}
