/*
 * Opens a named SharedPreferences file in MODE_PRIVATE, which limits it to the calling app, using
 * the Application supplied by applicationProvider. The result is returned after null and presence
 * checks. A null cacheHelper stops the call with NullPointerException, but only after the
 * Application has already been fetched.
 */
package app.di.providers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import java.util.Objects;

import lang.runtime.checks.Preconditions;

public final class SharedPreferencesProvider2
implements Provider {
    public final CacheHelper cacheHelper;
    public final Provider<Application> applicationProvider;

    public SharedPreferencesProvider2(CacheHelper cacheHelper, Provider<Application> applicationProvider) {
        this.cacheHelper = cacheHelper;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        Objects.requireNonNull(cacheHelper);
        Preconditions.checkNotNull(application, support.core.core.StringDecoder.decode(4910502751860542196L));
        // Android hands back the same SharedPreferences object for a given name within the process,
        // so repeated get() calls share it.
        SharedPreferences sharedPreferences = application.getSharedPreferences(support.core.core.StringDecoder.decode(4910502700320934644L), Context.MODE_PRIVATE);
        // The preferences name and both check messages are decoded by StringDecoder at run time
        // rather than written as literals.
        Preconditions.checkProvided(sharedPreferences, support.core.core.StringDecoder.decode(4910502618716556020L));
        return sharedPreferences;
    }
}
