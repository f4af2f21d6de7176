package app.list.filter;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.W6SGAj7y17BQUOV.Rq6jYDl3PKZrHbu;
import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PageListReplacer implements Rq6jYDl3PKZrHbu {

    public final PageCache cache;

    public PageListReplacer(PageCache pageCache) {
        this.cache = pageCache;
    }

    @Override public final void accept(Object obj) {
        PageCache pageCache = this.cache;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(pageCache, StringDecoder.decode(4910396752067676916L));
        // Clearing and refilling keeps the same entries list object, so anything holding that list
        // sees the new contents.
        pageCache.allEntries.clear();
        pageCache.allEntries.addAll(list);
    }
}
