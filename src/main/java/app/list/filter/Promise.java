/*
 * Click handler that forwards the clicked row's item to the page cache's item callback, and does
 * nothing while no callback is set.
 */
package app.list.filter;

import android.view.View;
import com.ads.app.model.ListItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import support.core.core.StringDecoder;

public final class Promise implements View.OnClickListener {
    public final PageCache adapter;

    public Promise(final PageCache adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        final PageCache adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(4910397099960027892L));
        final Function1 onItemClick = adapter.onItemClick;
        if (onItemClick != null) {
            // The clicked row carries its item as the view tag.
            final Object tag = view.getTag();
            // A row without a tag throws here, and a tag that is not a ListItem fails the cast
            // below, so every clickable row must be tagged with its item first.
            Intrinsics.checkNotNull(tag, StringDecoder.decode(4910397069895256820L));
            onItemClick.invoke((ListItem)tag);
        }
    }
}
