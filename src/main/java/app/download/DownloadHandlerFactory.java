package app.download;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.vGuj1SIMhbwk7XgrmO8;

import android.app.DownloadManager;

import app.browser.core.data.db.AppModule;

import app.browser.core.parser.ParserFactory;

import pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm;

import web.browser.network.download.DownloadHandler;

/**
 * Each get() asks all six suppliers once, in a fixed order, and builds a new DownloadHandler from
 * the results.
 */
public final class DownloadHandlerFactory
implements SeksoqjwjKuXKXE4oVXm
{
    public final SeksoqjwjKuXKXE4oVXm<AppModule> comparatorProvider;
    public final SeksoqjwjKuXKXE4oVXm<DownloadManager> downloadManagerProvider;
    /**
     * The three vGuj1SIMhbwk7XgrmO8 suppliers share one type, so only their argument order tells
     * them apart. The compiler will not catch a swap.
     */
    public final SeksoqjwjKuXKXE4oVXm<vGuj1SIMhbwk7XgrmO8> listenerProvider;
    public final SeksoqjwjKuXKXE4oVXm<vGuj1SIMhbwk7XgrmO8> callbackProvider;
    public final SeksoqjwjKuXKXE4oVXm<vGuj1SIMhbwk7XgrmO8> reserveProvider;
    public final SeksoqjwjKuXKXE4oVXm<ParserFactory> noOpListenerProvider;

    public DownloadHandlerFactory(SeksoqjwjKuXKXE4oVXm<AppModule> comparatorProvider,
            SeksoqjwjKuXKXE4oVXm<DownloadManager> downloadManagerProvider,
            SeksoqjwjKuXKXE4oVXm<vGuj1SIMhbwk7XgrmO8> listenerProvider,
            SeksoqjwjKuXKXE4oVXm<vGuj1SIMhbwk7XgrmO8> callbackProvider,
            SeksoqjwjKuXKXE4oVXm<vGuj1SIMhbwk7XgrmO8> reserveProvider,
            SeksoqjwjKuXKXE4oVXm<ParserFactory> noOpListenerProvider)
    {
        this.comparatorProvider = comparatorProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.listenerProvider = listenerProvider;
        this.callbackProvider = callbackProvider;
        this.reserveProvider = reserveProvider;
        this.noOpListenerProvider = noOpListenerProvider;
    }

    @Override // pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm
    public final Object get()
    {
        AppModule appModule = comparatorProvider.get();
        DownloadManager downloadManager = downloadManagerProvider.get();
        vGuj1SIMhbwk7XgrmO8 executorRunner = listenerProvider.get();
        vGuj1SIMhbwk7XgrmO8 executorRunner2 = callbackProvider.get();
        vGuj1SIMhbwk7XgrmO8 executorRunner3 = reserveProvider.get();
        ParserFactory parserFactory = noOpListenerProvider.get();

        // The arguments must stay in the same order as the DownloadHandler constructor's
        // parameters, in particular the three vGuj1SIMhbwk7XgrmO8 values.
        return new DownloadHandler(appModule, downloadManager, executorRunner, executorRunner2, executorRunner3, parserFactory);
    }
}
