package app.di.providers;

/** The application module under the name the builder and some factories use. */
public final class AppModule extends CacheHelper {
}
