package lib.reactive.functions;

/** RxJava 2's Function under another name. */
public interface ValueMapper<T, R> extends io.reactivex.functions.Function<T, R> {
}
