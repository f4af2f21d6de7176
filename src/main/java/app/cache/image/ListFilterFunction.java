package app.cache.image;

import support.core.core.StringDecoder;
import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;
import app.entry.model.EntryKind;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the list items that are {@link EntryKind.Custom}.
 */
public final class ListFilterFunction implements F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.W6SGAj7y17BQUOV.K5dT0Jv7eDSIA {

    public static final ListFilterFunction INSTANCE = new ListFilterFunction();

    @Override
    public final Object apply(Object input) {
        Iterable items = (List) input;

        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(items, StringDecoder.decode(4910475736516250356L));
        ArrayList collected = new ArrayList();

        for (Object item : items) {
            // Null items fail instanceof, so they are dropped as well.
            if (item instanceof EntryKind.Custom) {
                collected.add(item);
            }
        }
        return collected;
    }
}
