/*
 * Each call to get() builds a new chain from the injected Application: a
 * LongTermHttpClientProvider, wrapped in a SingleInstanceProvider, wrapped in a ProviderHolder,
 * and returns the holder. The Application is fetched from applicationProvider before cacheHelper
 * is checked, so that provider runs even when a null cacheHelper then throws NullPointerException.
 */
package app.di.providers;

import android.app.Application;

import javax.inject.Provider;

import java.util.Objects;

import StringDecryptor.common.support.inject.provider.ProviderHolder;
import StringDecryptor.common.support.inject.provider.SingleInstanceProvider;
import lang.runtime.checks.Preconditions;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast the returned
 * ProviderHolder themselves.
 */
public final class ApplicationHelperProvider
implements Provider {
    public final CacheHelper cacheHelper;
    public final Provider<Application> applicationProvider;

    public ApplicationHelperProvider(CacheHelper cacheHelper, Provider<Application> applicationProvider) {
        this.cacheHelper = cacheHelper;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        Objects.requireNonNull(cacheHelper);
        Preconditions.checkNotNull(application, support.core.core.StringDecoder.decode(4910500402513431284L));
        LongTermHttpClientProvider longTermHttpClientProvider = new LongTermHttpClientProvider(application);
        SingleInstanceProvider singleInstanceProvider = new SingleInstanceProvider<>(longTermHttpClientProvider);
        ProviderHolder providerHolder = new ProviderHolder<>(singleInstanceProvider);
        Preconditions.checkProvided(providerHolder, support.core.core.StringDecoder.decode(4910500350973823732L));
        return providerHolder;
    }
}
