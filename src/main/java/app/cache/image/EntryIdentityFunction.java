/*
 * Returns its input as an entry after a null check; one shared stateless instance serves all
 * callers.
 */
package app.cache.image;

import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import app.entry.model.Entry;

/**
 * Returns the entry unchanged.
 */
public final class EntryIdentityFunction implements io.reactivex.functions.Function {

    public static final EntryIdentityFunction INSTANCE = new EntryIdentityFunction();

    @Override
    public final Object apply(Object input) {
        // Null passes this cast and then fails the check below, while any other type throws
        // ClassCastException here.
        Entry value = (Entry) input;

        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(4910475749401152244L));
        return value;
    }
}
