/*
 * Turns each received list into Unit, so a stream of lists becomes a stream of bare change
 * signals; one shared instance serves every caller.
 */
package app.list.filter;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import support.core.core.StringDecoder;
import lib.reactive.functions.ValueMapper;

// Maps any emitted list to Unit.
public final class ConstantListMapper implements ValueMapper {
    public static final ConstantListMapper instance;

    static {
        instance = new ConstantListMapper();
    }

    public ConstantListMapper() {
        super();
    }

    @Override
    public final Object apply(final Object o) {
        final List list = (List)o;
        // Throws if the value is null, even though the list itself is then discarded.
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(4910396142182320884L));
        return Unit.INSTANCE;
    }
}
