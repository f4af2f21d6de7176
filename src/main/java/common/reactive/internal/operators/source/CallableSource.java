package common.reactive.internal.operators.source;

import java.util.concurrent.Callable;

import StringDecryptor.loading.Deferred;
import io.reactivex.Single;

/** RxJava's {@code Single.fromCallable} under the name the code uses. */
public class CallableSource<T> extends Deferred<T> {
    public CallableSource(Callable<? extends T> callable) {
        super(Single.fromCallable(callable));
    }
}
