package reactive.stream.functions

/** RxJava's Function under the name the code uses. */
typealias Mapper<T, R> = io.reactivex.functions.Function<T, R>
