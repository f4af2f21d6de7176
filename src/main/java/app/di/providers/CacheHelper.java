package app.di.providers;

/** The application module. Its provide methods live in the factories, which only null-check it. */
public class CacheHelper {
}
