package F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/** RxJava 2's {@link Single} under its scrambled name: wraps a source and hands each scrambled operator on to Single's. */
public class oCEMGjdkvdDgNtrUzy<T> extends Single<T> {
    private final SingleSource<T> source;

    public oCEMGjdkvdDgNtrUzy(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    public final <R> oCEMGjdkvdDgNtrUzy<R> ynJ37oPyWxjSdtH6bXb(Function<? super T, ? extends R> mapper) {
        return new oCEMGjdkvdDgNtrUzy<>(map(mapper));
    }

    public final <R> oCEMGjdkvdDgNtrUzy<R> RxeETLSnxxRKJ(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return new oCEMGjdkvdDgNtrUzy<>(flatMap(mapper));
    }

    public final oCEMGjdkvdDgNtrUzy<T> zPwSNDjJtlApvHDR(Consumer<? super T> onSuccess) {
        return new oCEMGjdkvdDgNtrUzy<>(doOnSuccess(onSuccess));
    }

    public final gNGCqS19pJRYYeoVY7<T> erHIyj5ATbIxMOZ(SingleSource<? extends T> other) {
        return new gNGCqS19pJRYYeoVY7<>(concatWith(other));
    }

    public final Disposable BE3YfeCnHFd9K4HO95eoQh(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }
}
