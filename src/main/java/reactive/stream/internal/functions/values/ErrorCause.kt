package reactive.stream.internal.functions.values

import java.util.concurrent.Callable

/** RxJava's `Functions.justCallable` for an error, under the name the code uses. */
class ErrorCause(private val error: Throwable) : Callable<Throwable> {
    override fun call(): Throwable = error
}
