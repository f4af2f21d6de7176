/*
 * Pushes a freshly loaded list into the page cache and tells the cache to redraw.
 */
package app.list.filter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import lib.reactive.functions.ValueConsumer;

public final class LoadCallback implements ValueConsumer {
    public final PageCache adapter;

    public LoadCallback(final PageCache adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(final Object o) {
        final PageCache adapter = this.adapter;
        final List list = (List)o;
        if (list == null) {
            adapter.notifyDataSetChanged();
        }
        else if (!Intrinsics.areEqual(list, adapter.items)) {
            adapter.items = list;
            adapter.notifyDataSetChanged();
        }
    }
}
