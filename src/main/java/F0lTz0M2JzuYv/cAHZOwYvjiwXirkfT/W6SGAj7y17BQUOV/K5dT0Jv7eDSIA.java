package F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.W6SGAj7y17BQUOV;

/** RxJava 2's Function under its scrambled name. */
public interface K5dT0Jv7eDSIA<T, R> extends io.reactivex.functions.Function<T, R> {
}
