/*
 * Every get() call creates a new ApplicationHelper and keeps no instance between calls. It first
 * fails with NullPointerException when cacheHelper is null.
 */
package app.di.providers;

import javax.inject.Provider;

import java.util.Objects;

public final class DependencyProvider
implements Provider {
    public final CacheHelper cacheHelper;

    public DependencyProvider(CacheHelper cacheHelper) {
        this.cacheHelper = cacheHelper;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.cacheHelper);
        return new StringBuilderHolder.common.services.ApplicationHelper();
    }
}
