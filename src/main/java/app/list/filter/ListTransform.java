/*
 * Replaces whatever value arrives with the held Flowable, mapped so that each list it emits
 * becomes Unit.
 */
package app.list.filter;

import kotlin.jvm.internal.Intrinsics;
import support.core.core.StringDecoder;
import io.reactivex.Flowable;
import lib.reactive.functions.ValueMapper;

public final class ListTransform implements ValueMapper {
    public final Flowable holder;

    public ListTransform(final Flowable holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(final Object o) {
        final Flowable holder = this.holder;
        // The incoming value only has to be non-null; its content is never used.
        Intrinsics.checkNotNullParameter(o, StringDecoder.decode(4910396129297418996L));
        return holder.map(ConstantListMapper.instance);
    }
}
