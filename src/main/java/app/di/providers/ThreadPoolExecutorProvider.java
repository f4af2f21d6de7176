/*
 * Each get() call builds a new ExecutorRunner over a ThreadPoolExecutor, after rejecting a null
 * cacheHelper with NullPointerException.
 */
package app.di.providers;

import javax.inject.Provider;

import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import StringDecryptor.common.ExecutorRunner;
import StringDecryptor.common.executors.ExecutorRunnerFactory;
import lang.runtime.checks.Preconditions;

public final class ThreadPoolExecutorProvider
implements Provider {
    public final CacheHelper cacheHelper;

    public ThreadPoolExecutorProvider(CacheHelper cacheHelper) {
        this.cacheHelper = cacheHelper;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.cacheHelper);
        // With core size 0 and a 60-second keep-alive, every thread exits after being idle for a
        // minute. The LinkedBlockingDeque has no set capacity, so waiting tasks are queued rather
        // than turned away.
        ExecutorRunner executorRunner = ExecutorRunnerFactory.create(new ThreadPoolExecutor(0, 4, 60L, TimeUnit.SECONDS, new LinkedBlockingDeque()));
        Preconditions.checkProvided(executorRunner, support.core.core.StringDecoder.decode(4910501197082381044L));
        return executorRunner;
    }
}
