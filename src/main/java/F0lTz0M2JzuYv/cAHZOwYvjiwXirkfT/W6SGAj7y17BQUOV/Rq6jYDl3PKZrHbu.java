package F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.W6SGAj7y17BQUOV;

/** RxJava 2's Consumer under its scrambled name. */
public interface Rq6jYDl3PKZrHbu<T> extends io.reactivex.functions.Consumer<T> {
}
