/*
 * Exposes CallableSource under a package-local name, passing the callable straight to its
 * constructor and adding nothing.
 */
package StringDecryptor.common.support.inject.provider;

import java.util.concurrent.Callable;

import common.reactive.internal.operators.source.CallableSource;

/** {@link CallableSource} under another name. */
public final class SingleInstanceProvider<T> extends CallableSource<T> {
    public SingleInstanceProvider(Callable<? extends T> callable) {
        super(callable);
    }
}
