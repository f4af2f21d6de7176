/*
 * Returns the shared ExecutorRunner stored in SchedulerHolder.DEFAULT instead of building one, so
 * every get call hands out the same instance as long as that field is not reassigned.
 */
package app.di.providers;

import java.util.Objects;

public final class SchedulerFactory implements javax.inject.Provider {
    public final CacheHelper module;

    public SchedulerFactory(CacheHelper module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        common.reactive.ExecutorRunner scheduler =
                common.reactive.schedulers.holder.SchedulerHolder.DEFAULT;
        // A null DEFAULT fails here with the message "scheduler == null" from
        // Objects.requireNonNull, before the decoded-message check below is reached.
        Objects.requireNonNull(scheduler, "scheduler == null");
        lang.runtime.checks.Preconditions
                .checkValueNotNull(
                        scheduler,
                        support.core.core
                                .StringDecoder.decode(4910500978039048948L)
                );
        return scheduler;
    }
}
