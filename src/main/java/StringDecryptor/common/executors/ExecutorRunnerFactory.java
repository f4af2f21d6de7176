package StringDecryptor.common.executors;

import java.util.concurrent.Executor;

import StringDecryptor.common.ExecutorRunner;
import io.reactivex.schedulers.Schedulers;

/** RxJava's {@link Schedulers#from(Executor)} under the name the code uses. */
public final class ExecutorRunnerFactory {
    public static ExecutorRunner create(Executor executor) {
        return new StringDecryptor.executor.ExecutorRunner(Schedulers.from(executor));
    }
}
