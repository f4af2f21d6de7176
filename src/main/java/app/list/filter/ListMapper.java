/*
 * Window selector for the right side of the join in Continuation. The list itself is ignored, and
 * each right item's window stays open until source next emits, which is signalled as Unit via
 * ListNormalizer.
 */
package app.list.filter;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ListMapper implements Function {

    public final Flowable source;

    public ListMapper(Flowable appContext) {
        this.source = appContext;
    }

    @Override public final Object apply(Object input) {
        Intrinsics.checkNotNullParameter((List) input, StringDecoder.decode(4910395936023890676L));
        return this.source.map(ListNormalizer.INSTANCE);
    }
}
