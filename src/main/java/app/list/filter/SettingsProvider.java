/*
 * Builds a new Settings on each get() call from five injected providers, pulling one value from
 * each and passing them to the Settings constructor in declaration order.
 */
package app.list.filter;

import io.reactivex.Single;
import android.app.Application;
import app.net.api.ApiService;
import app.core.common.parser.ParserFactory;
import app.settings.AppSettings;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

public final class SettingsProvider
    implements Provider {

    public final Provider<AppSettings> settingsProvider;
    /**
     * The client is handed on still wrapped in Single; get() does not unwrap it.
     */
    public final Provider<Single<OkHttpClient>> clientProvider;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<Application> appProvider;
    public final Provider<ParserFactory> parserFactoryProvider;

    /**
     * The constructor only stores the providers; nothing is fetched until get(), so every
     * dependency is resolved lazily.
     */
    public SettingsProvider(
        Provider<AppSettings> settingsProvider,
        Provider<Single<OkHttpClient>> clientProvider,
        Provider<ApiService> apiServiceProvider,
        Provider<Application> appProvider,
        Provider<ParserFactory> parserFactoryProvider) {
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.appProvider = appProvider;
        this.parserFactoryProvider = parserFactoryProvider;
    }

    @Override
    public Object get() {
        // Every get() queries all five providers afresh, so whether the instances are shared
        // between calls depends on how those providers are scoped.
        return new Settings(
            settingsProvider.get(),
            clientProvider.get(),
            apiServiceProvider.get(),
            appProvider.get(),
            parserFactoryProvider.get());
    }
}
