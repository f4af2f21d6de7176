package app.list.filter;

import io.reactivex.functions.Function;
import java.util.List;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;

public final class ListSlicer implements Function {

    public final PageCache delegate;

    public ListSlicer(PageCache delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object o) {
        // Expects a Triple of three Lists; any other input throws ClassCastException.
        Triple listTriple = (Triple) o;
        List first = (List) listTriple.getFirst();
        List second = (List) listTriple.getSecond();
        List third = (List) listTriple.getThird();
        // rowCount + 3 slots: the first list gets what is left after reserving up to two
        // for the second and one for the third; the second and third then share the rest.
        int total = delegate.settings.getLayoutBlock().rowCount + 3;
        // With rowCount 5, the total is 8. With sizes 10, 4 and 3, the counts are 5, 2 and 1. If
        // the first list holds only 1, they become 1, 6 and 3.
        int withoutSecond = total - Math.min(2, second.size());
        int firstCount = withoutSecond - Math.min(1, third.size());
        int withoutFirst = total - Math.min(firstCount, first.size());
        int secondCount = withoutFirst - Math.min(1, third.size());
        int remaining = total - Math.min(firstCount, first.size());
        int thirdCount = remaining - Math.min(secondCount, second.size());
        List list = CollectionsKt.take(first, firstCount);
        list = CollectionsKt.plus(list, CollectionsKt.take(second, secondCount));
        return CollectionsKt.plus(list, CollectionsKt.take(third, thirdCount));
    }
}
