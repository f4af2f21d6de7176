package app.core.core.di;

/** The component under another name (see {@link app.di.providers.AppConfig}). */
public abstract class AppComponent extends app.di.providers.AppProvider {
}
