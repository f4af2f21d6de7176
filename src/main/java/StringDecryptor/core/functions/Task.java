package StringDecryptor.core.functions;

/** RxJava 2's Action under another name. */
public interface Task extends io.reactivex.functions.Action {
}
