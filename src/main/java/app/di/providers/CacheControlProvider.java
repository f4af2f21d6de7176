/*
 * Produces a new OkHttp CacheControl on each get call that allows cached responses to be used
 * while stale for up to one day.
 */
package app.di.providers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.CacheControl;
import javax.inject.Provider;
import support.core.core.StringDecoder;

public final class CacheControlProvider implements Provider {
    public final AppModule module;

    public CacheControlProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        // maxStale(1, DAYS) permits a cached response up to 86,400 seconds past its expiry.
        CacheControl cacheControl = new CacheControl.Builder().maxStale(1, TimeUnit.DAYS).build();
        Intrinsics.checkNotNullExpressionValue(cacheControl, StringDecoder.decode(4910500922204474100L));
        return cacheControl;
    }
}
