package StringDecryptor.loading.functions;

/** RxJava's {@link io.reactivex.functions.Function} under the name the code uses. */
public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
}
