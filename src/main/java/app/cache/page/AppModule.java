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
    public final Provider<AppSettings> configProvider;

    /**
     * 应用存储对象获取工厂类
     */
    public final Provider<DownloadStore> storageProvider;

    /**
     * 文本来源对象获取工厂
     */
    public final Provider<TextSource> fileMapperProvider;

    /**
     * Providers are only stored here; nothing is resolved until get is called.
     */
    public AppModule(Provider<Application> p1, Provider<AppSettings> p2, Provider<DownloadStore> p3, Provider<TextSource> p4) {
        this.applicationProvider = p1;
        this.configProvider = p2;
        this.storageProvider = p3;
        this.fileMapperProvider = p4;
    }

    @Override
    public Object get() {
        final Application application = this.applicationProvider.get();
        final AppSettings configProvider = this.configProvider.get();
        final DownloadStore storage = this.storageProvider.get();
        final TextSource textSource = this.fileMapperProvider.get();
        return new AppContext(application, configProvider, storage, textSource);
    }
}
