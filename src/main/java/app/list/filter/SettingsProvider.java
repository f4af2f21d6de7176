package app.list.filter;

import io.reactivex.Single;
import android.app.Application;
import app.net.api.ApiService;
import app.core.common.parser.ParserFactory;
import app.settings.AppSettings;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

/**
 * Each get() call builds a new Settings, pulling a fresh value from every provider.
 */
public final class SettingsProvider
    implements Provider {

    public final Provider<AppSettings> firstProvider;
    /**
     * The client is handed on still wrapped in Single; get() does not unwrap it.
     */
    public final Provider<Single<OkHttpClient>> clientProvider;
    public final Provider<ApiService> configProvider;
    public final Provider<Application> appProvider;
    public final Provider<ParserFactory> storeProvider;

    public SettingsProvider(
        Provider<AppSettings> firstProvider,
        Provider<Single<OkHttpClient>> clientProvider,
        Provider<ApiService> configProvider,
        Provider<Application> appProvider,
        Provider<ParserFactory> storeProvider) {
        this.firstProvider = firstProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.appProvider = appProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // The arguments must stay in the order the Settings constructor expects: AppSettings,
        // client, ApiService, Application, ParserFactory.
        return new Settings(
            firstProvider.get(),
            clientProvider.get(),
            configProvider.get(),
            appProvider.get(),
            storeProvider.get());
    }
}
