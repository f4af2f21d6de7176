package F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.alvSXINRpNfnym.bZu4Agu7VUOiBe.oiq172OEwiK41Cq4QXdOh;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.oCEMGjdkvdDgNtrUzy;
import io.reactivex.Single;

/** RxJava 2's SingleJust under its scrambled name. */
public final class UQggFFz0f9e9VRQYbV<T> extends oCEMGjdkvdDgNtrUzy<T> {
    public UQggFFz0f9e9VRQYbV(T value) {
        super(Single.just(value));
    }
}
