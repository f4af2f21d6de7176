/*
 * Builds a new OkHttpClient on each call with a 1 MB disk cache in the app cache directory. It
 * bypasses any proxy and passes every network response through ShortCacheInterceptor with a
 * one-day lifetime.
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
 * Builds an OkHttpClient with a disk cache and a one-day cache interceptor, bypassing any proxy.
 */
public final class ShortTermHttpClientProvider implements Callable {
    public final Application application;

    public ShortTermHttpClientProvider(Application application) {
        this.application = application;
    }

    @Override
    public final Object call() {
        Application application = this.application;
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(4910499882822388468L));
        // One day converts to 86,400 seconds.
        long maxAgeSeconds = TimeUnit.DAYS.toSeconds(1);
        ShortCacheInterceptor shortCacheInterceptor = new ShortCacheInterceptor(maxAgeSeconds);
        File file = new File(application.getCacheDir(), StringDecoder.decode(4910499826987813620L));
        // As a network interceptor it rewrites responses before the cache layer stores them, so
        // the one-day value governs cached entries; NO_PROXY ignores any system proxy.
        return new OkHttpClient.Builder().cache(new Cache(file, StorageUnits.megabytes(1L))).addNetworkInterceptor(shortCacheInterceptor).proxy(Proxy.NO_PROXY).build();
    }
}
