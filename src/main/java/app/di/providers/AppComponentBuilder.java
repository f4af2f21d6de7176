/*
 * Collects an Application and a ServiceConfigProvider through chained setters, then build hands
 * both, with a new AppModule, to CacheConstantsImpl. The setters may be called in either order,
 * but both must come before build.
 */
package app.di.providers;

import android.app.Application;

import app.core.common.config.ServiceConfigProvider;

/**
 * Builds the {@link CacheConstants} component.
 */
public final class AppComponentBuilder implements CacheConstants.Strings {
    public Application application;

    public ServiceConfigProvider provider;

    public AppComponentBuilder() {
    }

    @Override
    public CacheConstants.Strings setApplication(Application application) {
        this.application = application;
        return this;
    }

    @Override
    public CacheConstants build() {
        // Both checks run before anything is constructed, so a builder missing either value fails
        // here instead of producing a partly wired CacheConstantsImpl.
        lang.runtime.checks.Preconditions.checkBuilderRequirement(application, Application.class);
        lang.runtime.checks.Preconditions.checkBuilderRequirement(provider, ServiceConfigProvider.class);
        return new CacheConstantsImpl(new AppModule(), application, provider, null);
    }

    @Override
    public CacheConstants.Strings setProvider(ServiceConfigProvider serviceCfgProvider) {
        this.provider = serviceCfgProvider;
        return this;
    }

    public AppComponentBuilder(ModuleMarker marker) {
    }
}
