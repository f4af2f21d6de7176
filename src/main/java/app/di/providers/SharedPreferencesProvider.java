package app.di.providers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;
import pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm;
import support.core.core.StringDecoder;

/**
 * Supplies one SharedPreferences file, opened under a fixed decoded name.
 */
public final class SharedPreferencesProvider implements SeksoqjwjKuXKXE4oVXm {
    public final AppModule module;
    public final SeksoqjwjKuXKXE4oVXm<Application> applicationProvider;

    public SharedPreferencesProvider(AppModule module, SeksoqjwjKuXKXE4oVXm<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        Objects.requireNonNull(module);
        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(application, StringDecoder.decode(4910502399673223924L));
        // MODE_PRIVATE limits the file to this app. Android returns the same instance for the same
        // name within a process, so every get() shares one set of stored values.
        SharedPreferences sharedPreferences = application.getSharedPreferences(StringDecoder.decode(4910502348133616372L), Context.MODE_PRIVATE);
        w9h17VHIjtEVhWoGKb3.G3q8LsXQFI8cHmyZ5kAhsP(sharedPreferences, StringDecoder.decode(4910502270824205044L));
        return sharedPreferences;
    }
}
