/*
 * Maps each key to a Single that runs a FilterTask on the cache for that key. fromCallable defers
 * the work until subscription, so the subscribeOn in HttpFetcher decides which thread it runs on.
 */
package app.list.filter;

import io.reactivex.functions.Function;
import io.reactivex.Single;
import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class KeyedLoader implements Function {

    public final PageCache cache;

    public KeyedLoader(PageCache pageCache) {
        this.cache = pageCache;
    }

    @Override public final Object apply(Object input) {
        PageCache pageCache = this.cache;
        String key = (String) input;
        // A null cache throws here, once per key, rather than at construction.
        Objects.requireNonNull(pageCache);
        Single relay = Single.fromCallable(new FilterTask(pageCache, key));
        Intrinsics.checkNotNullExpressionValue(relay, StringDecoder.decode(4910397538046692084L));
        return relay;
    }
}
