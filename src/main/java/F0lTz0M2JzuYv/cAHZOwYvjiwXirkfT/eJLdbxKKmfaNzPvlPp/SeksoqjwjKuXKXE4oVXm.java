package F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.eJLdbxKKmfaNzPvlPp;

import java.util.concurrent.Executor;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.vGuj1SIMhbwk7XgrmO8;
import io.reactivex.schedulers.Schedulers;

/** RxJava's {@link Schedulers} under its scrambled name. */
public final class SeksoqjwjKuXKXE4oVXm {
    public static vGuj1SIMhbwk7XgrmO8 AOLbqTSRPHuAlL(Executor executor) {
        return new StringDecryptor.executor.ExecutorRunner(Schedulers.from(executor));
    }
}
