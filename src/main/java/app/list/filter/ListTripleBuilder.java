/*
 * Merges a Pair of two lists with a separate third list into a single Triple of three lists.
 */
package app.list.filter;

import io.reactivex.functions.BiFunction;
import java.util.List;
import kotlin.Pair;
import kotlin.Triple;

public final class ListTripleBuilder implements BiFunction {

    public static final ListTripleBuilder INSTANCE = new ListTripleBuilder();

    @Override
    public final Object apply(Object first, Object second) {
        // The first argument must be a Pair whose elements are lists; otherwise a cast here throws
        // ClassCastException.
        Pair bookmarksHistoryPair = (Pair) first;
        List suggestions = (List) second;
        List bookmarks = (List) bookmarksHistoryPair.getFirst();
        List history = (List) bookmarksHistoryPair.getSecond();
        // Flattens the pair, keeping the order bookmarks, history, suggestions in the Triple.
        return new Triple<>(bookmarks, history, suggestions);
    }
}
