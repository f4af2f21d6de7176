package common.reactive.internal.operators.source;

import StringDecryptor.loading.Deferred;
import io.reactivex.Single;

/** RxJava's {@code Single.cache} under the name the code uses. */
public class CachedSource<T> extends Deferred<T> {
    public CachedSource(Single<T> source) {
        super(source.cache());
    }
}
