package app.list.filter;

import io.reactivex.functions.BiFunction;
import java.util.List;
import kotlin.Pair;
import kotlin.Triple;

public final class ListTripleBuilder implements BiFunction {

    public static final ListTripleBuilder INSTANCE = new ListTripleBuilder();

    @Override
    public final Object apply(Object o, Object o1) {
        Pair namesUrlsListPair = (Pair) o;
        List games = (List) o1;
        List names = (List) namesUrlsListPair.getFirst();
        List urls = (List) namesUrlsListPair.getSecond();
        // Flattens the pair, keeping the order names, urls, games in the Triple.
        return new Triple<>(names, urls, games);
    }
}
