package app.di.config;

/** The build information bound into the component. */
public class AppConfig {
    public final BuildType buildType;

    public AppConfig(BuildType buildType) {
        this.buildType = buildType;
    }
}
