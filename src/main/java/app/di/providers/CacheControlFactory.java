package app.di.providers;

import java.util.Objects;

import okhttp3.CacheControl;

/**
 * Every get() returns a new CacheControlWrapper around the injected CacheControl. The control
 * itself is only null-checked.
 */
public final class CacheControlFactory implements
        inject.internal.Provider {
    public final CacheHelper module;

    public final inject.internal.Provider<CacheControl> cacheControlProvider;

    public CacheControlFactory(CacheHelper module,
            inject.internal.Provider<CacheControl> cacheControlProvider) {
        this.module = module;
        this.cacheControlProvider = cacheControlProvider;
    }

    @Override
    public Object get() {
        CacheHelper module = this.module;
        CacheControl control = cacheControlProvider.get();
        Objects.requireNonNull(module);
        runtime.support.checks.Preconditions
                .checkParameterNotNull(
                        control,
                        support.core.core
                                .StringDecoder.decode(4910500728930945780L)
                );
        return new CacheControlWrapper(control);
    }
}
