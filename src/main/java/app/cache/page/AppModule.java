/*
 * Builds an AppContext on demand from four injected providers. The constructor only stores them,
 * and nothing is resolved until get() runs. Each get() call asks every provider once and wraps the
 * four results in a new AppContext.
 */
package app.cache.page;

import android.app.Application;
import app.page.api.TextSource;
import app.client.main.download.db.DownloadStore;
import app.settings.AppSettings;
import javax.inject.Provider;

/**
 * 应用上下文对象构建工厂
 */
public final class AppModule implements Provider {

    /**
     * 应用程序工厂
     */
    public final Provider<Application> applicationProvider;

    /**
     * 应用配置对象获取工厂
     */
    public final Provider<AppSettings> settingsProvider;

    /**
     * 应用存储对象获取工厂类
     */
    public final Provider<DownloadStore> storageProvider;

    /**
     * 文本来源对象获取工厂
     */
    public final Provider<TextSource> textSourceProvider;

    public AppModule(Provider<Application> applicationProvider, Provider<AppSettings> settingsProvider, Provider<DownloadStore> storageProvider, Provider<TextSource> textSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.textSourceProvider = textSourceProvider;
    }

    @Override
    public Object get() {
        // The providers are queried in this order: application, settings, storage, then text
        // source. Any side effects of resolving them happen in that sequence, and a new context
        // object is returned on every call.
        final Application application = this.applicationProvider.get();
        final AppSettings settings = this.settingsProvider.get();
        final DownloadStore storage = this.storageProvider.get();
        final TextSource textSource = this.textSourceProvider.get();
        return new AppContext(application, settings, storage, textSource);
    }
}
