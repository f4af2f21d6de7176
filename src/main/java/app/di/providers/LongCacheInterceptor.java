/*
 * Rewrites each network response to carry one header whose value joins decoded text pieces with
 * maxAgeSeconds twice; the request is sent on unchanged.
 */
package app.di.providers;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import support.core.core.StringDecoder;

/**
 * Sets a response header built from the configured seconds value.
 */
public final class LongCacheInterceptor implements Interceptor {
    public final long maxAgeSeconds;

    public LongCacheInterceptor(long maxAgeSeconds) {
        this.maxAgeSeconds = maxAgeSeconds;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Calling header replaces any same-named header the server sent; from
        // LongTermHttpClientProvider the number written is 31,536,000.
        return chain.proceed(chain.request()).newBuilder().header(StringDecoder.decode(4910499736793500404L), StringDecoder.decode(4910499676663958260L) + maxAgeSeconds + StringDecoder.decode(4910499638009252596L) + maxAgeSeconds).build();
    }
}
