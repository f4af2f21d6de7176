package reactive.stream.internal.operators.single

/** RxJava's Single operators under the names the code uses. */
typealias SingleTask<T> = StringDecryptor.loading.core.internal.loaders.Loader<T>

typealias SingleErrorResume<T> = StringDecryptor.loading.core.internal.loaders.ErrorMappingLoader<T>

typealias SingleProvider<T> = io.reactivex.internal.operators.single.SingleJust<T>

typealias ErrorSingle<T> = io.reactivex.internal.operators.single.SingleError<T>
