/*
 * Assembles a CachedSource around a CallableSource whose callable is a ShortTermHttpClientProvider
 * bound to the injected Application. This method only builds the chain; when the loader runs and
 * how results are kept depends on those source types. Each get call creates a new loader and a new
 * CachedSource, so any caching is limited to the object returned by that call.
 */
package app.di.providers;

import android.app.Application;

import java.util.Objects;

public final class HttpCacheFactory implements javax.inject.Provider {
    public final CacheHelper module;

    public final javax.inject.Provider<Application> applicationProvider;

    public HttpCacheFactory(CacheHelper module,
            javax.inject.Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        Objects.requireNonNull(module);
        lang.runtime.checks.Preconditions
                .checkParameterNotNull(
                        application,
                        support.core.core
                                .StringDecoder.decode(4910500673096370932L)
                );
        // The loader receives the Application itself, which has already passed the null check
        // above.
        ShortTermHttpClientProvider loader = new ShortTermHttpClientProvider(application);
        common.reactive.internal.operators.source.CallableSource source =
                new common.reactive.internal.operators.source.CallableSource<>(loader);
        common.reactive.internal.operators.source.CachedSource cachedSource =
                new common.reactive.internal.operators.source.CachedSource<>(source);
        // cachedSource was just built with new, so it is never null when this check receives it.
        lang.runtime.checks.Preconditions
                .checkValueNotNull(
                        cachedSource,
                        support.core.core
                                .StringDecoder.decode(4910500621556763380L)
                );
        return cachedSource;
    }
}
