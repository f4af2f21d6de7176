/*
 * Holds the settings, asset manager, logger, deferred HTTP client and application that host-list
 * sources are built from. None of them is replaced after construction.
 */
package app.data.loader;

import android.app.Application;
import android.content.res.AssetManager;

import StringDecryptor.loading.Deferred;
import app.core.common.parser.ParserFactory;
import app.settings.AppSettings;
import okhttp3.OkHttpClient;

/** Holds what the host-list sources are made from: settings, assets, logger, HTTP client and application. */
public final class AssetSourceFactory {
    public final AppSettings settings;
    /**
     * The asset manager and logger are the two values an AssetDataSource takes.
     */
    public final AssetManager assets;
    public final ParserFactory logger;
    public final Deferred<OkHttpClient> client;
    public final Application application;

    public AssetSourceFactory(AppSettings settings, AssetManager assets, ParserFactory logger, Deferred<OkHttpClient> client, Application application) {
        this.settings = settings;
        this.assets = assets;
        this.logger = logger;
        this.client = client;
        this.application = application;
    }
}
