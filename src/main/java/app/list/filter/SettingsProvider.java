package app.list.filter;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.oCEMGjdkvdDgNtrUzy;
import android.app.Application;
import app.net.api.ApiService;
import app.core.common.parser.ParserFactory;
import app.settings.AppSettings;
import okhttp3.OkHttpClient;
import pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm;

/**
 * Each get() call builds a new Settings, pulling a fresh value from every provider.
 */
public final class SettingsProvider
    implements SeksoqjwjKuXKXE4oVXm {

    public final SeksoqjwjKuXKXE4oVXm<AppSettings> firstProvider;
    /**
     * The client is handed on still wrapped in oCEMGjdkvdDgNtrUzy; get() does not unwrap it.
     */
    public final SeksoqjwjKuXKXE4oVXm<oCEMGjdkvdDgNtrUzy<OkHttpClient>> clientProvider;
    public final SeksoqjwjKuXKXE4oVXm<ApiService> configProvider;
    public final SeksoqjwjKuXKXE4oVXm<Application> appProvider;
    public final SeksoqjwjKuXKXE4oVXm<ParserFactory> storeProvider;

    public SettingsProvider(
        SeksoqjwjKuXKXE4oVXm<AppSettings> firstProvider,
        SeksoqjwjKuXKXE4oVXm<oCEMGjdkvdDgNtrUzy<OkHttpClient>> clientProvider,
        SeksoqjwjKuXKXE4oVXm<ApiService> configProvider,
        SeksoqjwjKuXKXE4oVXm<Application> appProvider,
        SeksoqjwjKuXKXE4oVXm<ParserFactory> storeProvider) {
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
