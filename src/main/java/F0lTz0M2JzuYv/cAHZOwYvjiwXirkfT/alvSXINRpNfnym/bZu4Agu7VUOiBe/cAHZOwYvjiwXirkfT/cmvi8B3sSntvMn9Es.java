package F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.alvSXINRpNfnym.bZu4Agu7VUOiBe.cAHZOwYvjiwXirkfT;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.gNGCqS19pJRYYeoVY7;
import io.reactivex.Flowable;

/** RxJava 2's FlowableJust under its scrambled name. */
public final class cmvi8B3sSntvMn9Es<T> extends gNGCqS19pJRYYeoVY7<T> {
    public cmvi8B3sSntvMn9Es(T value) {
        super(Flowable.just(value));
    }
}
