/*
 * Filters a list down to its custom entry kinds, in input order, as a shared stateless RxJava
 * function; the cache maps its loaded stored entries through it.
 */
package app.cache.image;

import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import app.entry.model.EntryKind;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the list items that are {@link EntryKind.Custom}.
 */
public final class ListFilterFunction implements io.reactivex.functions.Function {

    public static final ListFilterFunction INSTANCE = new ListFilterFunction();

    @Override
    public final Object apply(Object input) {
        Iterable items = (List) input;

        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(4910475736516250356L));
        // A new list is built, so the input is never modified, and an empty input yields an empty
        // list.
        ArrayList collected = new ArrayList();

        for (Object item : items) {
            if (item instanceof EntryKind.Custom) {
                collected.add(item);
            }
        }
        return collected;
    }
}
