package app.list.filter;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.W6SGAj7y17BQUOV.K5dT0Jv7eDSIA;
import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.gNGCqS19pJRYYeoVY7;
import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ListMapper implements K5dT0Jv7eDSIA {

    public final gNGCqS19pJRYYeoVY7 source;

    public ListMapper(gNGCqS19pJRYYeoVY7 appContext) {
        this.source = appContext;
    }

    /**
     * The incoming list is only checked; each call applies ListNormalizer to the stored source
     * instead.
     */
    @Override public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, StringDecoder.decode(4910395936023890676L));
        return this.source.ynJ37oPyWxjSdtH6bXb(ListNormalizer.INSTANCE);
    }
}
