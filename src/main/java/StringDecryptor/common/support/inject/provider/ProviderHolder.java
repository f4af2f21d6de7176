/*
 * Gives CachedSource, built from a Single, a name in this package, adding no behaviour of its own.
 */
package StringDecryptor.common.support.inject.provider;

import common.reactive.internal.operators.source.CachedSource;
import io.reactivex.Single;

/** {@link CachedSource} under another name. */
public final class ProviderHolder<T> extends CachedSource<T> {
    public ProviderHolder(Single<T> source) {
        super(source);
    }
}
