package StringDecryptor.core;

/** RxJava's Scheduler under another name (see {@link F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.vGuj1SIMhbwk7XgrmO8}). */
public abstract class ExecutorRunner extends StringDecryptor.common.ExecutorRunner {
}
