/*
 * Builds the application's dependency graph by hand. The constructor wraps each factory in a
 * Binding and stores it in a public field that other code pulls from. Binding.of asks its factory
 * on every get, Binding.scoped creates one instance on first get and then reuses it, and
 * Binding.instance returns a fixed value. Factories receive earlier bindings, so all wiring
 * happens in the constructor, in dependency order, and nothing is created until some get is
 * called.
 */
package app.di.providers;

import android.app.Application;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import StringBuilderHolder.common.services.ApplicationHelper;
import StringBuilderHolder.common.services.DefaultFactoryService;
import StringDecryptor.loading.Deferred;
import app.browser.core.database.history.HistoryDatabase;
import app.core.common.config.ServiceConfigProvider;
import app.core.common.parser.ParserFactory;
import app.core.core.di.AppComponent;
import app.data.loader.AssetSourceFactory;
import app.data.loader.AssetSourceFactoryProvider;
import app.settings.AppSettings;
import io.reactivex.Scheduler;
import lifecycle.disposable.impl.CompositeDisposableContainer;
import lifecycle.disposable.impl.DisposableContainer;
import io.reactivex.Single;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import platform.context.app.holder.AppContextHolder;
import services.core.impl.AppService;

/** The application component: one binding per factory, each a public field named after its factory. */
@SuppressWarnings("unchecked")
public final class CacheConstantsImpl extends AppComponent implements CacheConstants {
    public final Binding<Application> applicationProvider;
    public final Binding<app.di.config.AppConfig> serviceConfigProvider;
    public final Binding<Context> applicationContextFactory;
    public final Binding<AssetManager> assetsFactory;
    public final Binding<Resources> resourcesProvider;
    public final Binding<SharedPreferences> sharedPreferencesFactory;
    /**
     * Three SharedPreferences bindings, each backed by a different factory class; the settings
     * below read only sharedPreferencesFactory.
     */
    public final Binding<SharedPreferences> sharedPreferencesProvider2;
    public final Binding<SharedPreferences> sharedPreferencesProvider;
    public final Binding<ClipboardManager> clipboardManagerProvider;
    public final Binding<ConnectivityManager> connectivityManagerProvider;
    public final Binding<DownloadManager> downloadManagerFactory;
    public final Binding<AppContextHolder> applicationScopedProvider;
    public final Binding<Deferred<OkHttpClient>> applicationHelperProvider;
    public final Binding<Single<OkHttpClient>> httpCacheFactory;
    public final Binding<CacheControl> cacheControlProvider;
    public final Binding<CacheControlWrapper> cacheControlFactory;
    public final Binding<ParserFactory> loggerFactory;
    public final Binding<Scheduler> schedulerFactory;
    public final Binding<Scheduler> singleThreadExecutorProvider;
    /**
     * Scoped, so SingleThreadExecutorProvider2 runs once and every user shares that one
     * single-thread runner, whose tasks therefore run one at a time.
     */
    public final Binding<Scheduler> singleThreadExecutorProvider2;
    public final Binding<Scheduler> threadPoolExecutorProvider;
    public final Binding<AppService> serviceProvider;
    public final Binding<ApplicationHelper> dependencyProvider;
    public final Binding<DefaultFactoryService> defaultFactoryServiceProvider;
    public final Binding<CompositeDisposableContainer> compositeDisposableFactory;
    public final Binding<DisposableContainer> disposableFactory;
    public final Binding<AssetSourceFactory> assetSourceFactoryProvider;
    public final Binding<app.list.filter.Settings> filterSettingsProvider;
    public final Binding<app.cache.AppContext> startPageModule;
    public final Binding<app.pages.store.AppContext> storeFactory;
    public final Binding<app.file.AppStrings> appStringsProvider;
    public final Binding<app.cache.write.PageLoader> pageLoaderFactory;
    public final Binding<app.download.db.DownloadDatabase> downloadDatabaseProvider;
    public final Binding<app.cache.page.AppContext> downloadPageModule;
    public final Binding<app.webview.CacheTaskRunner> compositeSupplier;
    public final Binding<app.webview.Triple> tripleSupplier;
    public final Binding<app.webview.PageSnapshot> webViewFactory;
    public final Binding<app.webview.PageRepository> pageRepositoryProvider;
    public final Binding<app.webview.WebPageService> combinedProviderFactory;
    public final Binding<app.cache.image.ImageCache> imageCacheProvider;
    public final Binding<app.webview.BridgeTriple> bridgeTripleSupplier;
    public final Binding<app.bookmark.ui.BookmarkFragment.BookmarkModel> bookmarkModelProvider;
    public final Binding<web.browser.network.download.DownloadHandler> downloadHandlerFactory;
    public final Binding<app.net.api.ApiService> apiServiceProvider;
    public final Binding<app.ui.list.data.source.QueryRepository> queryRepositoryProvider;

    /**
     * Assignment order matters. A factory built with a binding, or a method reference such as
     * downloadDatabaseProvider::get, takes that field's value at that moment, so the field must
     * already be set; otherwise the factory holds null or the statement throws. Lambdas differ:
     * they read fields only when called.
     */
    public CacheConstantsImpl(AppModule module, Application application, ServiceConfigProvider provider, ModuleMarker marker) {
        // The application and service config are fixed values, and every factory that needs them
        // reads them through these two bindings.
        applicationProvider = Binding.instance(application);
        serviceConfigProvider = Binding.instance(provider);
        // Unscoped system bindings: each get calls its factory again, so whether the same Context,
        // preferences or manager object comes back is up to that factory.
        applicationContextFactory = Binding.of(new ApplicationContextFactory(module, applicationProvider));
        assetsFactory = Binding.of(new AssetsFactory(module, applicationProvider));
        resourcesProvider = Binding.of(new ResourcesProvider(module, applicationProvider));
        sharedPreferencesFactory = Binding.of(new SharedPreferencesFactory(module, applicationProvider));
        sharedPreferencesProvider2 = Binding.of(new SharedPreferencesProvider2(module, applicationProvider));
        sharedPreferencesProvider = Binding.of(new SharedPreferencesProvider(module, applicationProvider));
        clipboardManagerProvider = Binding.of(new ClipboardManagerProvider(module, applicationProvider));
        connectivityManagerProvider = Binding.of(new ConnectivityManagerProvider(module, applicationProvider));
        downloadManagerFactory = Binding.of(new DownloadManagerFactory(module, applicationProvider));
        applicationScopedProvider = Binding.of(new ApplicationScopedProvider(module, applicationProvider));
        // From here through threadPoolExecutorProvider the bindings are scoped, with one shared
        // instance each. For example, every caller of httpCacheFactory gets the same
        // Single<OkHttpClient>, and cacheControlFactory wraps the one CacheControl.
        applicationHelperProvider = Binding.scoped(new ApplicationHelperProvider(module, applicationProvider));
        httpCacheFactory = Binding.scoped(new HttpCacheFactory(module, applicationProvider));
        cacheControlProvider = Binding.scoped(new CacheControlProvider(module));
        cacheControlFactory = Binding.scoped(new CacheControlFactory(module, cacheControlProvider));
        // The logger is built once from the service config binding and then shared.
        loggerFactory = Binding.scoped(new LoggerFactory(module, serviceConfigProvider));
        schedulerFactory = Binding.scoped(new SchedulerFactory(module));
        singleThreadExecutorProvider = Binding.scoped(new SingleThreadExecutorProvider(module));
        singleThreadExecutorProvider2 = Binding.scoped(new SingleThreadExecutorProvider2(module));
        threadPoolExecutorProvider = Binding.scoped(new ThreadPoolExecutorProvider(module));
        serviceProvider = Binding.of(new ServiceProvider(module));
        dependencyProvider = Binding.of(new DependencyProvider(module));
        defaultFactoryServiceProvider = Binding.of(new DefaultFactoryServiceProvider(module));
        compositeDisposableFactory = Binding.of(new CompositeDisposableFactory(module));
        disposableFactory = Binding.of(new DisposableFactory(module));
        // One AppSettings over the sharedPreferencesFactory preferences, created on first use. It
        // is also stored in the inherited settingsProvider field, so readers of that field and the
        // factories below share the same object.
        Binding<AppSettings> settings = Binding.scoped(() -> new AppSettings(sharedPreferencesFactory.get()));
        settingsProvider = settings;
        // Unscoped, so each get asks AssetSourceFactoryProvider for a new value built from the
        // shared settings, logger and helper.
        assetSourceFactoryProvider = Binding.of(new AssetSourceFactoryProvider(settings, assetsFactory, loggerFactory, applicationHelperProvider, applicationProvider));

        // A single HistoryDatabase serves as historyManagerProvider and historyProviderProvider,
        // since both delegate to this scoped binding; it is opened on first use.
        Binding<HistoryDatabase> history = Binding.scoped(() -> new HistoryDatabase(applicationProvider.get()));
        historyManagerProvider = history::get;
        historyProviderProvider = history::get;
        // One BookmarkDatabase for the whole app, so its lazily opened connection is shared by
        // every page that reads bookmarks.
        bookmarkModelProvider = Binding.scoped(() -> new app.data.store.bookmark.BookmarkDatabase(applicationProvider.get()));

        // disk and main cast the values of the scheduler bindings to ExecutorRunner on each get.
        // Both bindings are scoped, so every consumer shares one disk runner and one main runner.
        javax.inject.Provider<StringDecryptor.executor.ExecutorRunner> disk = () -> (StringDecryptor.executor.ExecutorRunner) singleThreadExecutorProvider.get();
        javax.inject.Provider<StringDecryptor.executor.ExecutorRunner> main = () -> (StringDecryptor.executor.ExecutorRunner) schedulerFactory.get();
        // The start page template as an HtmlSource; the lambdas below pass it, or its get method,
        // to the page factories.
        app.cache.HtmlSource startTemplate = app.pages.PageTemplates::startPage;
        // The suggestion API is built once, from the HTTP client, cache control, application,
        // logger and settings.
        apiServiceProvider = Binding.scoped(() -> new app.net.api.SuggestionApi(httpCacheFactory.get(),
                cacheControlFactory.get(), applicationProvider.get(), loggerFactory.get(), settings.get()));
        filterSettingsProvider = Binding.of(new app.list.filter.SettingsProvider(settings, httpCacheFactory, apiServiceProvider, applicationProvider, loggerFactory));
        // startPageModule, storeFactory and appStringsProvider take the same inputs: application,
        // filter settings, the start template, settings, resources and the disk runner. All three
        // are unscoped.
        startPageModule = Binding.of(new app.cache.AppModule(applicationProvider, filterSettingsProvider, () -> startTemplate, settings, resourcesProvider, disk::get, () -> startTemplate::get));
        storeFactory = Binding.of(new app.pages.store.StoreFactory(applicationProvider, filterSettingsProvider, () -> startTemplate::get, settings, resourcesProvider, disk::get, () -> startTemplate::get));
        appStringsProvider = Binding.of(() -> new app.file.AppStrings(applicationProvider.get(), filterSettingsProvider.get(), startTemplate::get, settings.get(), resourcesProvider.get(), disk.get(), startTemplate::get));
        pageLoaderFactory = Binding.of(new app.cache.write.PageLoaderFactory(() -> app.pages.PageTemplates::historyPage, applicationProvider, history::get, resourcesProvider));
        // One DownloadDatabase is shared by the downloads page module and the download handler,
        // both through downloadDatabaseProvider::get.
        downloadDatabaseProvider = Binding.scoped(new app.download.db.DownloadDatabaseProvider(applicationProvider));
        downloadPageModule = Binding.of(new app.cache.page.AppModule(applicationProvider, settings, downloadDatabaseProvider::get, () -> app.pages.PageTemplates::downloadsPage));
        compositeSupplier = Binding.of(new app.webview.CompositeSupplier(startPageModule::get, disk, main));
        tripleSupplier = Binding.of(new app.webview.TripleSupplier(appStringsProvider, main::get, disk::get));
        webViewFactory = Binding.of(new app.webview.WebViewFactory(storeFactory::get, disk::get, main::get));
        // The bookmarks page gets the shared bookmark model, a new app.uri.Uri on each call of its
        // supplier, and the bookmark page template.
        imageCacheProvider = Binding.of(new app.cache.image.ImageCacheProvider(applicationProvider, bookmarkModelProvider::get, () -> new app.uri.Uri(applicationProvider.get()), disk::get, main::get, () -> app.pages.PageTemplates::bookmarkPage));
        bridgeTripleSupplier = Binding.of(new app.webview.BridgeTripleSupplier(imageCacheProvider, main::get, disk::get));
        // Internal pages by URL, handed to the PageRepository. The bookmarks entry reuses
        // bridgeTripleSupplier, while history and downloads build a new PageTracker on each get
        // with the disk and main runners.
        java.util.Map<String, javax.inject.Provider<? extends app.webview.PageTracker>> pages = new java.util.HashMap<>();
        pages.put("about:bookmarks", bridgeTripleSupplier);
        pages.put("about:history", () -> new app.webview.PageTracker(pageLoaderFactory.get(), disk.get(), main.get()));
        pages.put("about:downloads", () -> new app.webview.PageTracker(downloadPageModule.get(), disk.get(), main.get()));
        // Scoped: one PageRepository for the app, built from the map above on first get.
        pageRepositoryProvider = Binding.scoped(() -> new app.webview.PageRepository(pages));
        combinedProviderFactory = Binding.of(new app.webview.CombinedProviderFactory(settings::get, pageRepositoryProvider, compositeSupplier::get));
        // The download handler is scoped, but its last argument is a lambda, so a new
        // app.browser.core.parser.ParserFactory is made each time that supplier is called.
        downloadHandlerFactory = Binding.scoped(new app.download.DownloadHandlerFactory(downloadDatabaseProvider::get, downloadManagerFactory,
                disk::get, threadPoolExecutorProvider::get, main::get,
                () -> new app.browser.core.parser.ParserFactory(applicationProvider.get())));
        // An unscoped wrapper over the scoped history binding, so it still yields the shared
        // HistoryDatabase.
        queryRepositoryProvider = Binding.of(history::get);
    }
}
