package app.di.providers;

/** The component under another name (see {@link AppConfig}). */
public abstract class AppProvider extends AppConfig {
}
