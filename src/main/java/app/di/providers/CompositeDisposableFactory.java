/*
 * Creates a new CompositeDisposableContainer on each get call once the held module is confirmed
 * non-null, so callers never share a container.
 */
package app.di.providers;

import java.util.Objects;

public final class CompositeDisposableFactory implements
        javax.inject.Provider {
    public final CacheHelper module;

    public CompositeDisposableFactory(CacheHelper module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new lifecycle.disposable.impl.CompositeDisposableContainer();
    }
}
