package reactive.stream

/** RxJava's Single under the name the code uses. */
typealias Provider<T> = io.reactivex.Single<T>
