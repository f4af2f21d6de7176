/*
 * Returns the Resources of the Application fetched from the injected provider. Both the
 * application and the returned Resources are checked for null before they are handed back.
 */
package app.di.providers;

import android.app.Application;
import android.content.res.Resources;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import support.core.core.StringDecoder;

public final class ResourcesProvider implements Provider {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public ResourcesProvider(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(4910503194242173684L));
        Resources resources = application.getResources();
        // A null result throws here instead of being passed on to whatever asked for the
        // Resources.
        Intrinsics.checkNotNullExpressionValue(resources, StringDecoder.decode(4910503142702566132L));
        return resources;
    }
}
