/*
 * Resolves the ConnectivityManager system service from the Application supplied by
 * applicationProvider. A null cacheHelper, Application or service is rejected before anything is
 * returned.
 */
package app.di.providers;

import android.app.Application;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

import javax.inject.Provider;

import java.util.Objects;

import lang.runtime.checks.Preconditions;

public final class ConnectivityManagerProvider
implements Provider {
    public final CacheHelper cacheHelper;
    public final Provider<Application> applicationProvider;

    public ConnectivityManagerProvider(CacheHelper cacheHelper, Provider<Application> applicationProvider) {
        this.cacheHelper = cacheHelper;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // This is fetched before the cacheHelper check, so applicationProvider.get() runs even if
        // that check then throws.
        Application application = this.applicationProvider.get();
        Objects.requireNonNull(cacheHelper);
        Preconditions.checkNotNull(application, support.core.core.StringDecoder.decode(4910501764018064116L));
        // Null here means ContextCompat found no such service for this context, and checkNotNull
        // on the next line catches it.
        ConnectivityManager connectivityManager = ContextCompat.getSystemService(application, ConnectivityManager.class);
        Preconditions.checkNotNull(connectivityManager);
        return connectivityManager;
    }
}
