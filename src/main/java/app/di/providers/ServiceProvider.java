/*
 * Creates a new AppService on every get call; the AppModule is only checked for null and takes no
 * part in construction.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;
import services.core.impl.AppService;

public final class ServiceProvider implements Provider {
    public final AppModule module;

    public ServiceProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        return new AppService();
    }
}
