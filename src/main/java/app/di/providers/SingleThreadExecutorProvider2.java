/*
 * Each get() call wraps a newly created single-thread ExecutorService in an ExecutorRunner. Each
 * returned runner therefore rests on its own executor, whose tasks run one after another on a
 * single thread.
 */
package app.di.providers;

import javax.inject.Provider;

import java.util.Objects;
import java.util.concurrent.Executors;

import StringDecryptor.common.ExecutorRunner;
import StringDecryptor.common.executors.ExecutorRunnerFactory;
import lang.runtime.checks.Preconditions;

public final class SingleThreadExecutorProvider2
implements Provider {
    public final CacheHelper cacheHelper;

    public SingleThreadExecutorProvider2(CacheHelper cacheHelper) {
        this.cacheHelper = cacheHelper;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.cacheHelper);
        // Each call starts a separate executor, so repeated get() calls do not share a thread.
        ExecutorRunner executorRunner = ExecutorRunnerFactory.create(Executors.newSingleThreadExecutor());
        Preconditions.checkProvided(executorRunner, support.core.core.StringDecoder.decode(4910501377471007476L));
        return executorRunner;
    }
}
