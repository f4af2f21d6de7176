/*
 * Builds a new OkHttpClient on each call that stores responses in a 5 MB disk cache under the app
 * cache directory and passes them through LongCacheInterceptor with a one-year lifetime.
 */
package app.di.providers;

import android.app.Application;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import app.core.common.util.StorageUnits;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import support.core.core.StringDecoder;

/**
 * Builds an OkHttpClient with a disk cache and a 365-day cache interceptor, bypassing any proxy.
 */
public final class LongTermHttpClientProvider implements Callable {
    public final Application application;

    public LongTermHttpClientProvider(Application application) {
        this.application = application;
    }

    @Override
    public final Object call() {
        Application application = this.application;
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(4910499582174677748L));
        // 365 days × 86,400 seconds gives 31,536,000 seconds.
        long maxAgeSeconds = TimeUnit.DAYS.toSeconds(365L);
        LongCacheInterceptor longCacheInterceptor = new LongCacheInterceptor(maxAgeSeconds);
        File file = new File(application.getCacheDir(), StringDecoder.decode(4910499526340102900L));
        // As a network interceptor it rewrites responses before OkHttp's cache layer sees them, so
        // the year-long value governs stored entries; NO_PROXY sends requests directly even when a
        // system proxy is set.
        return new OkHttpClient.Builder().cache(new Cache(file, StorageUnits.megabytes(5L))).addNetworkInterceptor(longCacheInterceptor).proxy(Proxy.NO_PROXY).build();
    }
}
