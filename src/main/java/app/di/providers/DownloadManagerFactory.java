/*
 * Looks up the system DownloadManager for the injected Application through
 * ContextCompat.getSystemService, which resolves the service by its class instead of by a service
 * name string. The Application is checked before the lookup and the service result after it.
 */
package app.di.providers;

import android.app.Application;
import android.app.DownloadManager;

import androidx.core.content.ContextCompat;

import java.util.Objects;

public final class DownloadManagerFactory implements javax.inject.Provider {
    public final CacheHelper module;

    public final javax.inject.Provider<Application> applicationProvider;

    public DownloadManagerFactory(CacheHelper module,
            javax.inject.Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        Objects.requireNonNull(module);
        lang.runtime.checks.Preconditions
                .checkParameterNotNull(
                        application,
                        support.core.core
                                .StringDecoder.decode(4910501815557671668L)
                );
        DownloadManager downloadManager = ContextCompat.getSystemService(application, DownloadManager.class);
        // Unlike the other checks in these providers, this one passes no message argument, only
        // the value to test.
        lang.runtime.checks.Preconditions.checkNotNull(downloadManager);
        return downloadManager;
    }
}
