/*
 * Builds a new DownloadHandler each time get is called. It takes the store, the system
 * DownloadManager, three Schedulers and a ParserFactory from injected Providers and passes them
 * straight to the constructor. Nothing is cached, so every call yields a separate handler made
 * from whatever each provider returns at that moment.
 */
package app.download;

import io.reactivex.Scheduler;

import android.app.DownloadManager;

import app.browser.core.data.db.AppModule;

import app.browser.core.parser.ParserFactory;

import javax.inject.Provider;

import web.browser.network.download.DownloadHandler;

public final class DownloadHandlerFactory
implements Provider
{
    public final Provider<AppModule> storeProvider;
    public final Provider<DownloadManager> downloadManagerProvider;
    /**
     * The three Scheduler suppliers share one type, so only their argument order tells
     * them apart. The compiler will not catch a swap.
     */
    public final Provider<Scheduler> databaseSchedulerProvider;
    public final Provider<Scheduler> networkSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;
    /**
     * This supplies the ParserFactory that is passed as the handler's last constructor argument.
     */
    public final Provider<ParserFactory> notifierProvider;

    public DownloadHandlerFactory(Provider<AppModule> storeProvider,
            Provider<DownloadManager> downloadManagerProvider,
            Provider<Scheduler> databaseSchedulerProvider,
            Provider<Scheduler> networkSchedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<ParserFactory> notifierProvider)
    {
        this.storeProvider = storeProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.databaseSchedulerProvider = databaseSchedulerProvider;
        this.networkSchedulerProvider = networkSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.notifierProvider = notifierProvider;
    }

    @Override // javax.inject.Provider
    public final Object get()
    {
        // Each provider is queried once per get call, in field order. A provider that throws stops
        // the call before any handler is created.
        AppModule appModule = storeProvider.get();
        DownloadManager downloadManager = downloadManagerProvider.get();
        Scheduler databaseScheduler = databaseSchedulerProvider.get();
        Scheduler networkScheduler = networkSchedulerProvider.get();
        Scheduler mainScheduler = mainSchedulerProvider.get();
        ParserFactory parserFactory = notifierProvider.get();

        // The arguments must stay in the same order as the DownloadHandler constructor's
        // parameters, in particular the three Scheduler values.
        return new DownloadHandler(appModule, downloadManager, databaseScheduler, networkScheduler, mainScheduler, parserFactory);
    }
}
