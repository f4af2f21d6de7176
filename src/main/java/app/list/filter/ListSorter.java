package app.list.filter;

import io.reactivex.functions.Function;
import kotlin.Unit;

// Ignores the received list and yields Unit.
public final class ListSorter implements Function {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ListSorter INSTANCE = new ListSorter();

    @Override
    public final Object apply(Object o) {
        return Unit.INSTANCE;
    }
}
