/*
 * Supplies a new AppContextHolder wrapping the Application taken from the injected provider; the
 * AppModule is held only so it can be checked for null.
 */
package app.di.providers;

import android.app.Application;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import platform.context.app.holder.AppContextHolder;
import javax.inject.Provider;
import support.core.core.StringDecoder;

public final class ApplicationScopedProvider implements Provider {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public ApplicationScopedProvider(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // Each get call fetches the application again and builds a separate holder, so no instance
        // is cached at this level.
        Application application = applicationProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(4910500088980818676L));
        return new AppContextHolder(application);
    }
}
