/*
 * Wraps a new single-thread executor in an RxJava Scheduler through ExecutorRunnerFactory and
 * returns it after a null check.
 */
package app.di.providers;

import java.util.Objects;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import support.core.core.StringDecoder;

public final class SingleThreadExecutorProvider implements Provider {
    public final AppModule module;

    public SingleThreadExecutorProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        // With one thread, work scheduled here runs one task at a time, and each get call creates
        // another executor rather than reusing one.
        io.reactivex.Scheduler executorRunner = StringDecryptor.common.executors.ExecutorRunnerFactory.create(Executors.newSingleThreadExecutor());
        Intrinsics.checkNotNullExpressionValue(executorRunner, StringDecoder.decode(4910501557859633908L));
        return executorRunner;
    }
}
