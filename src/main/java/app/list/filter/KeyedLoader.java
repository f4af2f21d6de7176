package app.list.filter;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.W6SGAj7y17BQUOV.K5dT0Jv7eDSIA;
import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.alvSXINRpNfnym.bZu4Agu7VUOiBe.oiq172OEwiK41Cq4QXdOh.dO4VcTAlXmCuodVOG;
import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class KeyedLoader implements K5dT0Jv7eDSIA {

    public final PageCache cache;

    public KeyedLoader(PageCache pageCache) {
        this.cache = pageCache;
    }

    /**
     * A non-String key fails the cast with ClassCastException, and a null cache fails
     * requireNonNull, both before any FilterTask exists.
     */
    @Override public final Object apply(Object obj) {
        PageCache pageCache = this.cache;
        String str = (String) obj;
        Objects.requireNonNull(pageCache);
        // Each call builds a fresh FilterTask for its own key, so no task is shared between keys.
        dO4VcTAlXmCuodVOG relay = new dO4VcTAlXmCuodVOG<>(new FilterTask(pageCache, str));
        Intrinsics.checkNotNullExpressionValue(relay, StringDecoder.decode(4910397538046692084L));
        return relay;
    }
}
