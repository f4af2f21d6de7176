package app.list.filter;

import io.reactivex.functions.Function;
import kotlin.Unit;

// Ignores the received pair and yields Unit.
public final class PairValidator implements Function {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final PairValidator INSTANCE = new PairValidator();

    @Override
    public final Object apply(Object o) {
        return Unit.INSTANCE;
    }
}
