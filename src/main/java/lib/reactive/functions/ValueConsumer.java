package lib.reactive.functions;

/** RxJava 2's Consumer under another name. */
public interface ValueConsumer<T> extends io.reactivex.functions.Consumer<T> {
}
