package F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.alvSXINRpNfnym.bZu4Agu7VUOiBe.Sriy8KWUINsrcQRtp;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.SeksoqjwjKuXKXE4oVXm;
import io.reactivex.Completable;
import java.util.concurrent.Callable;

/** RxJava 2's CompletableFromCallable under its scrambled name. */
public final class KAzzVL9LGMoPHiNxaykc extends SeksoqjwjKuXKXE4oVXm {
    public KAzzVL9LGMoPHiNxaykc(Callable<?> callable) {
        super(Completable.fromCallable(callable));
    }
}
