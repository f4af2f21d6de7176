package F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/** RxJava 2's {@link Flowable} under its scrambled name: wraps a source and hands each scrambled operator on to Flowable's. */
public class gNGCqS19pJRYYeoVY7<T> extends lib.reactive.Source<T> {
    private final Publisher<T> source;

    public gNGCqS19pJRYYeoVY7(Publisher<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }

    public static <T> gNGCqS19pJRYYeoVY7<T> RxeETLSnxxRKJ(Publisher<? extends T> first, Publisher<? extends T> second) {
        return new gNGCqS19pJRYYeoVY7<>(Flowable.concat(first, second));
    }

    public final <R> gNGCqS19pJRYYeoVY7<R> ynJ37oPyWxjSdtH6bXb(Function<? super T, ? extends R> mapper) {
        return new gNGCqS19pJRYYeoVY7<>(map(mapper));
    }

    public final <R> gNGCqS19pJRYYeoVY7<R> g1YqFIrBahMrt6UR(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return new gNGCqS19pJRYYeoVY7<>(flatMapSingle(mapper));
    }

    public final gNGCqS19pJRYYeoVY7<T> NbMYtDsjUw68J7k7LT(Scheduler scheduler) {
        return new gNGCqS19pJRYYeoVY7<>(subscribeOn(scheduler));
    }

    public final gNGCqS19pJRYYeoVY7<T> BE3YfeCnHFd9K4HO95eoQh(T item) {
        return new gNGCqS19pJRYYeoVY7<>(startWith(item));
    }

    public final gNGCqS19pJRYYeoVY7<T> BkVOuDHW0MeHY() {
        return new gNGCqS19pJRYYeoVY7<>(share());
    }

    public final <TRight, TLeftEnd, TRightEnd, R> gNGCqS19pJRYYeoVY7<R> XLO4ChrJftZs2Lf9cc1FpD(
            Publisher<? extends TRight> other,
            Function<? super T, ? extends Publisher<TLeftEnd>> leftEnd,
            Function<? super TRight, ? extends Publisher<TRightEnd>> rightEnd,
            BiFunction<? super T, ? super TRight, ? extends R> resultSelector) {
        return new gNGCqS19pJRYYeoVY7<>(join(other, leftEnd, rightEnd, resultSelector));
    }

    public final <R> gNGCqS19pJRYYeoVY7<R> G3q8LsXQFI8cHmyZ5kAhsP(CvnytewMiPvbv1NY8Jp<? super T, ? extends R> composer) {
        return new gNGCqS19pJRYYeoVY7<>(Flowable.fromPublisher(composer.AOLbqTSRPHuAlL((gNGCqS19pJRYYeoVY7) this)));
    }
}
