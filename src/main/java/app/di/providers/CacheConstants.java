package app.di.providers;

import android.app.Application;

import app.core.common.config.ServiceConfigProvider;

/** The application component; {@link CacheConstantsImpl} builds its graph. */
public interface CacheConstants {

    /** The component's builder. */
    interface Strings {
        Strings setApplication(Application application);

        Strings setProvider(ServiceConfigProvider provider);

        CacheConstants build();
    }
}
