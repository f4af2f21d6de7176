package app.download;

import io.reactivex.Scheduler;

import android.app.DownloadManager;

import app.browser.core.data.db.AppModule;

import app.browser.core.parser.ParserFactory;

import javax.inject.Provider;

import web.browser.network.download.DownloadHandler;

/**
 * Each get() asks all six suppliers once, in a fixed order, and builds a new DownloadHandler from
 * the results.
 */
public final class DownloadHandlerFactory
implements Provider
{
    public final Provider<AppModule> comparatorProvider;
    public final Provider<DownloadManager> downloadManagerProvider;
    /**
     * The three Scheduler suppliers share one type, so only their argument order tells
     * them apart. The compiler will not catch a swap.
     */
    public final Provider<Scheduler> listenerProvider;
    public final Provider<Scheduler> callbackProvider;
    public final Provider<Scheduler> reserveProvider;
    public final Provider<ParserFactory> noOpListenerProvider;

    public DownloadHandlerFactory(Provider<AppModule> comparatorProvider,
            Provider<DownloadManager> downloadManagerProvider,
            Provider<Scheduler> listenerProvider,
            Provider<Scheduler> callbackProvider,
            Provider<Scheduler> reserveProvider,
            Provider<ParserFactory> noOpListenerProvider)
    {
        this.comparatorProvider = comparatorProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.listenerProvider = listenerProvider;
        this.callbackProvider = callbackProvider;
        this.reserveProvider = reserveProvider;
        this.noOpListenerProvider = noOpListenerProvider;
    }

    @Override // javax.inject.Provider
    public final Object get()
    {
        AppModule appModule = comparatorProvider.get();
        DownloadManager downloadManager = downloadManagerProvider.get();
        Scheduler executorRunner = listenerProvider.get();
        Scheduler executorRunner2 = callbackProvider.get();
        Scheduler executorRunner3 = reserveProvider.get();
        ParserFactory parserFactory = noOpListenerProvider.get();

        // The arguments must stay in the same order as the DownloadHandler constructor's
        // parameters, in particular the three Scheduler values.
        return new DownloadHandler(appModule, downloadManager, executorRunner, executorRunner2, executorRunner3, parserFactory);
    }
}
