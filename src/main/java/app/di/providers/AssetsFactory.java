/*
 * Hands out the AssetManager of the injected Application, using the same sequence as the context
 * provider: fetch the Application, check it, read the value, check the value. Nothing is cached,
 * so each get call repeats the provider call and the getAssets lookup.
 */
package app.di.providers;

import android.app.Application;
import android.content.res.AssetManager;

import java.util.Objects;

public final class AssetsFactory implements javax.inject.Provider {
    public final CacheHelper module;

    public final javax.inject.Provider<Application> applicationProvider;

    public AssetsFactory(CacheHelper module,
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
                                .StringDecoder.decode(4910502051780872948L)
                );
        AssetManager assets = application.getAssets();
        // Both checks take their messages from StringDecoder.decode calls made inline with fixed
        // numeric keys, so failure text is never written as a literal in this file.
        lang.runtime.checks.Preconditions
                .checkValueNotNull(
                        assets,
                        support.core.core
                                .StringDecoder.decode(4910502000241265396L)
                );
        return assets;
    }
}
