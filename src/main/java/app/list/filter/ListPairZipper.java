/*
 * Zips two emitted lists into one Pair, the first argument becoming its first element.
 */
package app.list.filter;

import io.reactivex.functions.BiFunction;
import java.util.List;
import kotlin.Pair;

public final class ListPairZipper implements BiFunction {

    public static final ListPairZipper INSTANCE = new ListPairZipper();

    @Override
    public final Object apply(Object first, Object second) {
        // Casts throw ClassCastException on non-List input.
        List bookmarks = (List) first;
        List history = (List) second;
        return new Pair<>(bookmarks, history);
    }
}
