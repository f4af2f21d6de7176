/*
 * Supplies the application-wide Context by asking the injected Application provider for its
 * instance, checking it, and returning what getApplicationContext yields. The module field is held
 * only so it can be checked for null; none of its methods is called here.
 */
package app.di.providers;

import android.app.Application;
import android.content.Context;

import java.util.Objects;

public final class ApplicationContextFactory implements
        javax.inject.Provider {
    public final CacheHelper module;

    public final javax.inject.Provider<Application>
            applicationProvider;

    public ApplicationContextFactory(CacheHelper module,
            javax.inject.Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // The Application provider is queried before the module check, so a null module still
        // costs one provider call before get throws NullPointerException.
        Application application = applicationProvider.get();
        Objects.requireNonNull(module);
        lang.runtime.checks.Preconditions
                .checkParameterNotNull(
                        application,
                        support.core.core
                                .StringDecoder.decode(4910503378925767412L)
                );
        Context applicationContext = application.getApplicationContext();
        // A null result from getApplicationContext is rejected here, with a message taken from
        // StringDecoder, instead of being handed to callers.
        lang.runtime.checks.Preconditions
                .checkValueNotNull(
                        applicationContext,
                        support.core.core
                                .StringDecoder.decode(4910503327386159860L)
                );
        return applicationContext;
    }
}
