package app.cache.image;

import io.reactivex.Single;
import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import app.entry.model.EntryKind;

/**
 * Collects a group of entries keyed by kind into a list and combines it with the
 * stored entries when the kind is the stored one, or with an empty list otherwise,
 * then maps the result.
 */
public final class CacheMapFunction
        implements io.reactivex.functions.Function {

    public final ImageCache cache;

    public CacheMapFunction(ImageCache cache) {
        this.cache = cache;
    }

    @Override
    public final Object apply(Object input) {
        // The request's first element must be an EntryKind; it selects the second input and is
        // handed to the mapper.
        io.reactivex.observables.GroupedObservable request = (io.reactivex.observables.GroupedObservable) input;

        Intrinsics.checkNotNullParameter(cache, StringDecoder.decode(4910475594782329588L));
        Intrinsics.checkNotNullParameter(request, StringDecoder.decode(4910475564717558516L));

        EntryKind kind = (EntryKind) request.getKey();
        io.reactivex.internal.functions.ObjectHelper
            .verifyPositive(16, "capacityHint");
        // Keep this 16 equal to the hint passed just above, so both describe the same capacity.
        Single collected = request.toList(16);

        Single source;
        // Only the Stored kind reads from the file source, keeping just its Custom items. Every
        // other kind combines with a single empty value, so the combination always has a second
        // input.
        if (Intrinsics.areEqual(kind, EntryKind.Stored.INSTANCE)) {
            source = cache.fileSource.load().map(ListFilterFunction.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(source, StringDecoder.decode(4910475487408147188L));
        } else {
            kotlin.collections.EmptyList empty = kotlin.collections.EmptyList.INSTANCE;
            Single single = Single.just(empty);
            Intrinsics.checkNotNullExpressionValue(single, StringDecoder.decode(4910475268364815092L));
            source = single;
        }

        io.reactivex.Flowable combined = collected.concatWith(source);
        // Each mapped result gets the kind and cache, so the output keeps track of which kind it
        // came from.
        return combined.toList().map(new CacheEntryMapper(kind, cache));
    }
}
