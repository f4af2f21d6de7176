package app.webview;

import app.settings.SettingsRepository;

public final class CombinedProviderFactory implements javax.inject.Provider {
    public final javax.inject.Provider<SettingsRepository> firstProvider;
    public final javax.inject.Provider<PageRepository> secondProvider;
    public final javax.inject.Provider<PageTracker> thirdProvider;

    @Override
    public Object get() {
        SettingsRepository settings = firstProvider.get();
        PageRepository repository = secondProvider.get();
        PageTracker tracker = thirdProvider.get();
        return new WebPageService(settings, repository, tracker);
    }

    public CombinedProviderFactory(javax.inject.Provider<SettingsRepository> provider,
            javax.inject.Provider<PageRepository> provider2,
            javax.inject.Provider<PageTracker> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }
}
