package app.list.filter;

import io.reactivex.functions.BiFunction;
import java.util.List;
import kotlin.Pair;

public final class ListPairZipper implements BiFunction {

    public static final ListPairZipper INSTANCE = new ListPairZipper();

    /**
     * Argument order is kept: the first argument becomes Pair.first and the second becomes
     * Pair.second.
     */
    @Override
    public final Object apply(Object o, Object o1) {
        List bookmarks = (List) o;
        List history = (List) o1;
        return new Pair<>(bookmarks, history);
    }
}
