/*
 * Turns an OkHttpClient into a loader for the HTTP source. apply wraps a new HttpFetchTask in a
 * Loader, then wraps that in an ErrorMappingLoader that uses an ErrorMapper, and returns the outer
 * loader.
 */
package app.data.loader;

import StringDecryptor.loading.functions.Function;
import StringDecryptor.loading.core.internal.loaders.ErrorMappingLoader;
import StringDecryptor.loading.core.internal.loaders.Loader;
import support.core.core.StringDecoder;

import okhttp3.OkHttpClient;

import static lang.runtime.checks.Preconditions.checkNotNull;
import static lang.runtime.checks.Preconditions.checkNotNullExpressionValue;

public final class OkHttpFunction implements Function
{
    public final HttpDataSource source;

    public OkHttpFunction(HttpDataSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {

        // The input must be an OkHttpClient, or this cast throws ClassCastException.
        final OkHttpClient client = (OkHttpClient) input;

        checkNotNull(source, StringDecoder.decode(4910545632814025460L));
        checkNotNull(client, StringDecoder.decode(4910545602749254388L));

        // apply only builds the task and loaders; the request is enqueued only when the task's
        // load method is called.
        final HttpFetchTask task = new HttpFetchTask(source, client);
        final Loader loader = new Loader<>(task);

        checkNotNullExpressionValue(loader, StringDecoder.decode(4910545572684483316L));

        // Each call builds a new task, loader and mapper, so no state is shared between results of
        // apply.
        final ErrorMappingLoader mappedLoader = new ErrorMappingLoader<>(loader, new ErrorMapper<>());

        checkNotNullExpressionValue(mappedLoader, StringDecoder.decode(4910545353641151220L));

        return mappedLoader;
    }
}
