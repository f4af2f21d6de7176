/*
 * Builds a new WebPageService on each get() call from three injected providers: settings, page
 * repository and page tracker. Each provider is asked once per call, and the three results are
 * passed to the constructor in that order.
 */
package app.webview;

import app.settings.SettingsRepository;

public final class CombinedProviderFactory implements javax.inject.Provider {
    public final javax.inject.Provider<SettingsRepository> settingsProvider;
    public final javax.inject.Provider<PageRepository> repositoryProvider;
    public final javax.inject.Provider<PageTracker> trackerProvider;

    @Override
    public Object get() {
        // Every get() asks each provider afresh, so whether instances are shared between services
        // depends only on how those providers scope them.
        SettingsRepository settings = settingsProvider.get();
        PageRepository repository = repositoryProvider.get();
        PageTracker tracker = trackerProvider.get();
        return new WebPageService(settings, repository, tracker);
    }

    public CombinedProviderFactory(javax.inject.Provider<SettingsRepository> settingsProvider,
            javax.inject.Provider<PageRepository> repositoryProvider,
            javax.inject.Provider<PageTracker> trackerProvider) {
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
    }
}
