package app.di.config;

/** How the app was built. */
public enum BuildType {
    DEBUG,
    RELEASE
}
