/*
 * Opens a SharedPreferences file of the injected Application in Context.MODE_PRIVATE, under a name
 * obtained from StringDecoder rather than written as a literal. The Application is checked before
 * use and the preferences after, as in the other Application-backed providers here. Android
 * returns the same SharedPreferences instance for a given name within a process, so repeated get
 * calls share one store.
 */
package app.di.providers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

public final class SharedPreferencesFactory implements
        javax.inject.Provider {
    public final CacheHelper module;

    public final javax.inject.Provider<Application>
            applicationProvider;

    public SharedPreferencesFactory(CacheHelper module,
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
                                .StringDecoder.decode(4910503048213285620L)
                );
        // MODE_PRIVATE limits the file to the calling app or apps sharing its user ID; the decoded
        // key must stay the same, or a different file is opened and earlier values are not seen.
        SharedPreferences sharedPreferences = application.getSharedPreferences(
                support.core.core
                        .StringDecoder.decode(4910502996673678068L),
                Context.MODE_PRIVATE);
        lang.runtime.checks.Preconditions
                .checkValueNotNull(
                        sharedPreferences,
                        support.core.core
                                .StringDecoder.decode(4910502958018972404L)
                );
        return sharedPreferences;
    }
}
