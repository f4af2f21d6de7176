/*
 * Builds the window-closing stream for each left item of the join in Continuation. The incoming
 * pair is only null-checked. The stored flowable, mapped through PairValidator, is returned, so
 * each window stays open until that flowable emits.
 */
package app.list.filter;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class DataResult implements Function {

    public final Flowable context;

    public DataResult(Flowable appContext) {
        this.context = appContext;
    }

    @Override public final Object apply(Object input) {
        Flowable appContext = this.context;
        Pair listPair = (Pair) input;
        Intrinsics.checkNotNullParameter(appContext, StringDecoder.decode(4910396051988007668L));
        Intrinsics.checkNotNullParameter(listPair, StringDecoder.decode(4910395961793694452L));
        return appContext.map(PairValidator.INSTANCE);
    }
}
