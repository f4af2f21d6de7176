package F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.alvSXINRpNfnym.cAHZOwYvjiwXirkfT;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/** RxJava 2's internal Functions under its scrambled name. */
public final class SeksoqjwjKuXKXE4oVXm {
    public static final Consumer<Throwable> zPwSNDjJtlApvHDR = Functions.ON_ERROR_MISSING;

    private SeksoqjwjKuXKXE4oVXm() {
    }
}
