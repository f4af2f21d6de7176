package common.reactive.functions;

/** RxJava's Consumer under the name the code uses. */
public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
