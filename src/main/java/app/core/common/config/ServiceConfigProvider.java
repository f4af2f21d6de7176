package app.core.common.config;

import app.di.config.AppConfig;
import app.di.config.BuildType;

/** The build information under the name the component builder binds. */
public final class ServiceConfigProvider extends AppConfig {
    public ServiceConfigProvider(BuildType buildType) {
        super(buildType);
    }
}
