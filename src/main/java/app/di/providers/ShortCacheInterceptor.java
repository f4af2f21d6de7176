/*
 * Rewrites each network response to carry one header whose value joins decoded text pieces with
 * maxAgeSeconds twice, leaving the request untouched.
 */
package app.di.providers;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import support.core.core.StringDecoder;

/**
 * Sets a response header built from the configured seconds value.
 */
public final class ShortCacheInterceptor implements Interceptor {
    public final long maxAgeSeconds;

    public ShortCacheInterceptor(long maxAgeSeconds) {
        this.maxAgeSeconds = maxAgeSeconds;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {

        // From ShortTermHttpClientProvider the number is 86,400, and header overwrites any
        // same-named header the server sent.
        return chain.proceed(chain.request()).newBuilder().header(StringDecoder.decode(4910500037441211124L), StringDecoder.decode(4910499977311668980L) + maxAgeSeconds + StringDecoder.decode(4910499938656963316L) + maxAgeSeconds).build();
    }
}
