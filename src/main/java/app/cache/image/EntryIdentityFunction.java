package app.cache.image;

import support.core.core.StringDecoder;
import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;
import app.entry.model.Entry;

/**
 * Returns the entry unchanged.
 */
public final class EntryIdentityFunction implements F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.W6SGAj7y17BQUOV.K5dT0Jv7eDSIA {

    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final EntryIdentityFunction INSTANCE = new EntryIdentityFunction();

    @Override
    public final Object apply(Object input) {
        Entry value = (Entry) input;

        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(value, StringDecoder.decode(4910475749401152244L));
        return value;
    }
}
