package StringDecryptor.executor;

import io.reactivex.Scheduler;

/** RxJava's Scheduler under the last of its names: hands on to the scheduler it wraps. */
public class ExecutorRunner extends StringDecryptor.core.ExecutorRunner {
    public final Scheduler scheduler;

    public ExecutorRunner(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
