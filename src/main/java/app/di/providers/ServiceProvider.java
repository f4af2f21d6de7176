package app.di.providers;

import java.util.Objects;

import pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm;
import services.core.impl.AppService;

public final class ServiceProvider implements SeksoqjwjKuXKXE4oVXm {
    public final AppModule module;

    public ServiceProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        // Returns a new AppService on each call, with nothing cached here.
        return new AppService();
    }
}
