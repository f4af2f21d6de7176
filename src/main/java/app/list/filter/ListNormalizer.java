/*
 * Only the timing of each list matters to the window selector in ListMapper, so the contents are
 * dropped, and one stateless shared instance serves every call.
 */
package app.list.filter;

import io.reactivex.functions.Function;
import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.List;

// Maps any list to the unit value.
public final class ListNormalizer implements Function {

    public static final ListNormalizer INSTANCE = new ListNormalizer();

    @Override public final Object apply(Object input) {
        List list = (List) input;
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(4910395948908792564L));
        return Unit.INSTANCE;
    }
}
