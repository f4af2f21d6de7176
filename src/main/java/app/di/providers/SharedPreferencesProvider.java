/*
 * Opens a private SharedPreferences file, whose name comes from StringDecoder, on the Application
 * fetched from the injected provider. Both the application and the result are checked for null
 * before the result is returned.
 */
package app.di.providers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import support.core.core.StringDecoder;

public final class SharedPreferencesProvider implements Provider {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public SharedPreferencesProvider(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(4910502399673223924L));
        // MODE_PRIVATE limits the file to this app. Android returns the same instance for the same
        // name within a process, so repeated get calls share one set of values.
        SharedPreferences sharedPreferences = application.getSharedPreferences(StringDecoder.decode(4910502348133616372L), Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, StringDecoder.decode(4910502270824205044L));
        return sharedPreferences;
    }
}
