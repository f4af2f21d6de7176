/*
 * Chooses a logger from the injected AppConfig: a DebugLogger when buildType is BuildType.DEBUG,
 * otherwise a ReleaseLogger. The config provider is queried and a new logger created on every get
 * call, so the choice follows whatever config the provider returns at that moment.
 */
package app.di.providers;

import java.util.Objects;

public final class LoggerFactory implements javax.inject.Provider {
    public final CacheHelper module;

    public final javax.inject.Provider<app.di.config.AppConfig> configProvider;

    public LoggerFactory(CacheHelper module,
            javax.inject.Provider<app.di.config.AppConfig> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // The comparison below uses ==, so only the identical BuildType.DEBUG value selects
        // DebugLogger; any other value, including a null buildType, falls through to
        // ReleaseLogger.
        app.di.config.AppConfig config = configProvider.get();
        Objects.requireNonNull(module);
        lang.runtime.checks.Preconditions
                .checkParameterNotNull(
                        config,
                        support.core.core
                                .StringDecoder.decode(4910500131930491636L)
                );
        // Debug builds get the debug logger, all others the release one.
        return config.buildType
                == app.di.config.BuildType.DEBUG
                ? new app.di.logging.DebugLogger()
                : new app.di.logging.ReleaseLogger();
    }
}
