package common.reactive.functions;

/** RxJava's Action under the name the code uses. */
public interface Action extends io.reactivex.functions.Action {
}
