package F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT;

/**
 * RxJava's {@link io.reactivex.Scheduler} under its scrambled name. The code's other names for it extend this one in
 * turn, and every scheduler it hands out is a {@link StringDecryptor.executor.ExecutorRunner}, so each name fits.
 */
public abstract class vGuj1SIMhbwk7XgrmO8 extends io.reactivex.Scheduler {
}
