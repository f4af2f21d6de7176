package common.reactive;

/** RxJava's Scheduler under another name (see {@link io.reactivex.Scheduler}). */
public abstract class ExecutorRunner extends io.reactivex.Scheduler {
}
