/*
 * Every get() call returns a new DefaultFactoryService and caches nothing between calls. Before
 * that, Objects.requireNonNull throws NullPointerException if cacheHelper is null.
 */
package app.di.providers;

import javax.inject.Provider;

import java.util.Objects;

public final class DefaultFactoryServiceProvider
implements Provider {
    public final CacheHelper cacheHelper;

    public DefaultFactoryServiceProvider(CacheHelper cacheHelper) {
        this.cacheHelper = cacheHelper;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.cacheHelper);
        return new StringBuilderHolder.common.services.DefaultFactoryService();
    }
}
