package StringDecryptor.core.functions;

/** RxJava 2's Consumer under another name. */
public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
