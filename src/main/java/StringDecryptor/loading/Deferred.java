package StringDecryptor.loading;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/** RxJava's {@link Single} under the name the code uses: a Single that hands on to the source it wraps. */
public class Deferred<T> extends Single<T> {
    public final SingleSource<T> source;

    public Deferred(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
