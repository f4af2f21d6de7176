package StringDecryptor.common;

/** RxJava's Scheduler under another name (see {@link io.reactivex.Scheduler}). */
public abstract class ExecutorRunner extends common.reactive.ExecutorRunner {
}
