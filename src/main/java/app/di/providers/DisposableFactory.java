/*
 * Returns a new DisposableContainer from every get call after checking that the module reference
 * is non-null.
 */
package app.di.providers;

import java.util.Objects;

public final class DisposableFactory implements javax.inject.Provider {
    public final CacheHelper module;

    public DisposableFactory(CacheHelper module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new lifecycle.disposable.impl.DisposableContainer();
    }
}
