/*
 * Wraps a source so that an error it signals is replaced by the SingleSource the resume function
 * returns for that error. The combined Single becomes this Deferred's source.
 */
package StringDecryptor.loading.core.internal.loaders;

import StringDecryptor.loading.Deferred;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** RxJava's {@code Single.onErrorResumeNext} under the name the code uses. */
public class ErrorMappingLoader<T> extends Deferred<T> {
    @SuppressWarnings("unchecked")
    public ErrorMappingLoader(SingleSource<? extends T> source, Function<? super Throwable, ? extends SingleSource<? extends T>> resume) {
        super(Single.wrap((SingleSource<T>) source).onErrorResumeNext(resume));
    }
}
