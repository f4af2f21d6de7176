package F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.alvSXINRpNfnym.bZu4Agu7VUOiBe.oiq172OEwiK41Cq4QXdOh;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.oCEMGjdkvdDgNtrUzy;
import io.reactivex.Single;
import java.util.concurrent.Callable;

/** RxJava 2's SingleFromCallable under its scrambled name. */
public final class dO4VcTAlXmCuodVOG<T> extends oCEMGjdkvdDgNtrUzy<T> {
    public dO4VcTAlXmCuodVOG(Callable<? extends T> callable) {
        super(Single.fromCallable(callable));
    }
}
