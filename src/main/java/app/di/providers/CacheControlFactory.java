/*
 * Wraps an injected okhttp CacheControl in a new CacheControlWrapper on every get call. The
 * CacheControl provider is asked first, and its result must pass the null check before it is
 * wrapped.
 */
package app.di.providers;

import java.util.Objects;

import okhttp3.CacheControl;

public final class CacheControlFactory implements
        javax.inject.Provider {
    public final CacheHelper module;

    public final javax.inject.Provider<CacheControl> cacheControlProvider;

    public CacheControlFactory(CacheHelper module,
            javax.inject.Provider<CacheControl> cacheControlProvider) {
        this.module = module;
        this.cacheControlProvider = cacheControlProvider;
    }

    @Override
    public Object get() {
        CacheControl control = cacheControlProvider.get();
        Objects.requireNonNull(module);
        lang.runtime.checks.Preconditions
                .checkParameterNotNull(
                        control,
                        support.core.core
                                .StringDecoder.decode(4910500728930945780L)
                );
        // The result skips checkValueNotNull because a constructor call can never yield null.
        return new CacheControlWrapper(control);
    }
}
