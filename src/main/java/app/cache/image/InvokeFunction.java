package app.cache.image;

import support.core.core.StringDecoder;
import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;
import app.entry.model.Entry;
import app.entry.model.EntryKind;

/**
 * Applies the wrapped function to an entry and returns the resulting kind.
 */
public final class InvokeFunction implements F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.W6SGAj7y17BQUOV.K5dT0Jv7eDSIA {

    public final JhtwjEqhQuhuC2SMT.H3U6zQLF6bAZX6od8.Mw67wbrLYc4vr4GI delegate;

    public InvokeFunction(JhtwjEqhQuhuC2SMT.H3U6zQLF6bAZX6od8.Mw67wbrLYc4vr4GI delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object x) {
        // The delegate is used through this wider type, whose invoke takes the entry.
        JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.cAHZOwYvjiwXirkfT.dO4VcTAlXmCuodVOG transform = this.delegate;
        Entry stream = (Entry) x;

        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(transform, StringDecoder.decode(4910475775170956020L));

        return (EntryKind) transform.invoke(stream);
    }
}
