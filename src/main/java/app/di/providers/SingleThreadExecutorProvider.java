package app.di.providers;

import java.util.Objects;
import java.util.concurrent.Executors;

import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;
import pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm;
import support.core.core.StringDecoder;

public final class SingleThreadExecutorProvider implements SeksoqjwjKuXKXE4oVXm {
    public final AppModule module;

    public SingleThreadExecutorProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        // Each get() creates a new single-thread executor. Tasks on one instance run one at a time
        // in submission order. Separate instances keep no order between them.
        F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.vGuj1SIMhbwk7XgrmO8 executorRunner = F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.eJLdbxKKmfaNzPvlPp.SeksoqjwjKuXKXE4oVXm.AOLbqTSRPHuAlL(Executors.newSingleThreadExecutor());
        w9h17VHIjtEVhWoGKb3.G3q8LsXQFI8cHmyZ5kAhsP(executorRunner, StringDecoder.decode(4910501557859633908L));
        return executorRunner;
    }
}
