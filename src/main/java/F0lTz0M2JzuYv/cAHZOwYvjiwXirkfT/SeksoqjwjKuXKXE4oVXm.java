package F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

/** RxJava 2's {@link Completable} under its scrambled name: wraps a source and hands each scrambled operator on to Completable's. */
public class SeksoqjwjKuXKXE4oVXm extends Completable {
    private final CompletableSource source;

    public SeksoqjwjKuXKXE4oVXm(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    public final SeksoqjwjKuXKXE4oVXm RxeETLSnxxRKJ(Scheduler scheduler) {
        return new SeksoqjwjKuXKXE4oVXm(subscribeOn(scheduler));
    }

    public final SeksoqjwjKuXKXE4oVXm cKyebH2DrtdDJ(Scheduler scheduler) {
        return new SeksoqjwjKuXKXE4oVXm(observeOn(scheduler));
    }

    public final Disposable zPwSNDjJtlApvHDR(Action onComplete) {
        return subscribe(onComplete);
    }
}
