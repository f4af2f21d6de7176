/*
 * Maps an entry to its kind by invoking a Kotlin property reference, held since construction,
 * inside an RxJava function.
 */
package app.cache.image;

import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import app.entry.model.Entry;
import app.entry.model.EntryKind;

/**
 * Applies the wrapped function to an entry and returns the resulting kind.
 */
public final class InvokeFunction implements io.reactivex.functions.Function {

    public final kotlin.reflect.KProperty1 delegate;

    public InvokeFunction(kotlin.reflect.KProperty1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object input) {
        // A property reference is also a one-argument Kotlin function, so it can be invoked with
        // the entry as its receiver.
        kotlin.jvm.functions.Function1 transform = this.delegate;
        Entry entry = (Entry) input;

        Intrinsics.checkNotNullParameter(transform, StringDecoder.decode(4910475775170956020L));

        // The cast throws ClassCastException if the property yields anything that is not an
        // EntryKind.
        return (EntryKind) transform.invoke(entry);
    }
}
