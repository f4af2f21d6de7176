package app.di.providers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;
import okhttp3.CacheControl;
import pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm;
import support.core.core.StringDecoder;

public final class CacheControlProvider implements SeksoqjwjKuXKXE4oVXm {
    public final AppModule module;

    public CacheControlProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        // maxStale of one day lets OkHttp use a cached response up to 86,400 seconds after it
        // expires, in place of a network fetch.
        CacheControl cacheControl = new CacheControl.Builder().maxStale(1, TimeUnit.DAYS).build();
        w9h17VHIjtEVhWoGKb3.G3q8LsXQFI8cHmyZ5kAhsP(cacheControl, StringDecoder.decode(4910500922204474100L));
        return cacheControl;
    }
}
