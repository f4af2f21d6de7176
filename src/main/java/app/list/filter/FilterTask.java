/*
 * Searches the page cache's entries for a query and returns a short list of matches, as a Callable
 * so it can run off the calling thread. Entries whose lowercased name starts with the query come
 * first, then entries whose description contains it. The two passes are joined, duplicates are
 * dropped and the result is cut to a limit taken from the layout.
 */
package app.list.filter;

import com.ads.app.model.entry.Entry;
import app.settings.AppSettings;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import support.core.core.StringDecoder;

public final class FilterTask implements Callable {
    public final PageCache adapter;
    public final String query;

    public FilterTask(final PageCache adapter, final String query) {
        super();
        this.adapter = adapter;
        this.query = query;
    }

    @Override
    public final Object call() {
        final PageCache adapter = this.adapter;
        final String query = this.query;
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(4910396722002905844L));
        Intrinsics.checkNotNullParameter(query, StringDecoder.decode(4910396691938134772L));
        final AppSettings settings = adapter.settings;
        // settings is assigned late; reading it before assignment throws instead of yielding null.
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(4910398805062044404L));
            throw null;
        }
        // The limit is three rows beyond the layout's row count, so a rowCount of 5 gives a limit
        // of 8.
        final int limit = settings.getLayoutBlock().rowCount + 3;
        // Entries whose lowercased name starts with the query.
        final Iterable entries = adapter.allEntries;
        final ArrayList nameMatches = new ArrayList();
        for (final Object o : entries) {
            final String name = ((Entry)o).name;
            final Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, StringDecoder.decode(4910396661873363700L));
            final String lowerName = name.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerName, StringDecoder.decode(4910396606038788852L));
            // The query is compared as given and case-sensitively, so a query holding capitals
            // never matches the lowercased name.
            if (StringsKt.startsWith(lowerName, query, false)) {
                nameMatches.add(o);
            }
        }
        // Entries whose description contains the query.
        final Iterable descriptionEntries = adapter.allEntries;
        final ArrayList descriptionMatches = new ArrayList();
        for (final Object o : descriptionEntries) {
            // Unlike the name pass, the description is not lowercased, so this match is
            // case-sensitive on both sides.
            if (StringsKt.contains(((Entry)o).description, query, false)) {
                descriptionMatches.add(o);
            }
        }
        final List list = CollectionsKt.plus((Collection)nameMatches, (Iterable)descriptionMatches);
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Drop duplicates and keep at most limit results.
        return CollectionsKt.take((Iterable)CollectionsKt.toList((Iterable)CollectionsKt.toMutableSet((Iterable)list)), limit);
    }
}
