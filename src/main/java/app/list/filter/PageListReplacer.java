package app.list.filter;

import io.reactivex.functions.Consumer;
import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PageListReplacer implements Consumer {

    public final PageCache cache;

    public PageListReplacer(PageCache pageCache) {
        this.cache = pageCache;
    }

    @Override public final void accept(Object input) {
        PageCache pageCache = this.cache;
        List list = (List) input;
        Intrinsics.checkNotNullParameter(pageCache, StringDecoder.decode(4910396752067676916L));
        // Clearing and refilling keeps the same entries list object, so anything holding that list
        // sees the new contents.
        pageCache.allEntries.clear();
        pageCache.allEntries.addAll(list);
    }
}
