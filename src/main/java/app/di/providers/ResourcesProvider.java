package app.di.providers;

import android.app.Application;
import android.content.res.Resources;

import java.util.Objects;

import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;
import pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm;
import support.core.core.StringDecoder;

/**
 * Supplies the application's Resources. Every get() asks the application provider again, so
 * nothing is cached at this level.
 */
public final class ResourcesProvider implements SeksoqjwjKuXKXE4oVXm {
    public final AppModule module;
    public final SeksoqjwjKuXKXE4oVXm<Application> applicationProvider;

    public ResourcesProvider(AppModule module, SeksoqjwjKuXKXE4oVXm<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        // Throws NullPointerException when the provider was built without a module, before any
        // resource lookup.
        Objects.requireNonNull(module);
        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(application, StringDecoder.decode(4910503194242173684L));
        Resources resources = application.getResources();
        w9h17VHIjtEVhWoGKb3.G3q8LsXQFI8cHmyZ5kAhsP(resources, StringDecoder.decode(4910503142702566132L));
        return resources;
    }
}
