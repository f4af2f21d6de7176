package app.di.providers;

import android.app.Application;

import java.util.Objects;

import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;
import platform.context.app.holder.AppContextHolder;
import pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm;
import support.core.core.StringDecoder;

/**
 * Wraps the application in a new AppContextHolder on every get(). Callers that need one shared
 * holder must scope it themselves.
 */
public final class ApplicationScopedProvider implements SeksoqjwjKuXKXE4oVXm {
    public final AppModule module;
    public final SeksoqjwjKuXKXE4oVXm<Application> applicationProvider;

    public ApplicationScopedProvider(AppModule module, SeksoqjwjKuXKXE4oVXm<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        // Throws NullPointerException when no module was supplied, before the holder is created.
        Objects.requireNonNull(module);
        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(application, StringDecoder.decode(4910500088980818676L));
        return new AppContextHolder(application);
    }
}
