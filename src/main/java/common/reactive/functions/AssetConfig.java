package common.reactive.functions;

/** RxJava's Predicate under the name the code uses. */
public interface AssetConfig<T> extends io.reactivex.functions.Predicate<T> {
}
