package core.functions;

/** RxJava 2's Function under another name. */
public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
}
