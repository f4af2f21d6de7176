/*
 * Dagger-style provider that builds an AssetSourceFactory from five injected providers. The
 * constructor only stores the providers, and each get() call resolves all of them at that moment
 * and builds a new factory from their values.
 */
package app.data.loader;

import StringDecryptor.loading.Deferred;

import android.app.Application;
import android.content.res.AssetManager;

import app.core.common.parser.ParserFactory;
import app.settings.AppSettings;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AssetSourceFactoryProvider implements Provider {

    public final Provider<AppSettings> settingsProvider;
    public final Provider<AssetManager> assetsProvider;
    public final Provider<ParserFactory> parserProvider;
    public final Provider<Deferred<OkHttpClient>> clientProviderProvider;
    public final Provider<Application> applicationProvider;

    public AssetSourceFactoryProvider(
            Provider<AppSettings> settingsProvider,
            Provider<AssetManager> assetsProvider,
            Provider<ParserFactory> parserProvider,
            Provider<Deferred<OkHttpClient>> clientProviderProvider,
            Provider<Application> applicationProvider) {

        this.settingsProvider = settingsProvider;
        this.assetsProvider = assetsProvider;
        this.parserProvider = parserProvider;
        this.clientProviderProvider = clientProviderProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call creates a separate AssetSourceFactory, so callers that need one shared instance
     * must cache it themselves. The arguments are passed in the order the factory's constructor
     * takes them, and the Deferred client is passed through without being resolved here.
     */
    @Override
    public Object get() {
        return new AssetSourceFactory(
                settingsProvider.get(),
                assetsProvider.get(),
                parserProvider.get(),
                clientProviderProvider.get(),
                applicationProvider.get()
        );
    }
}
