package StringDecryptor.core;

/** RxJava's Scheduler under another name (see {@link io.reactivex.Scheduler}). */
public abstract class ExecutorRunner extends StringDecryptor.common.ExecutorRunner {
}
