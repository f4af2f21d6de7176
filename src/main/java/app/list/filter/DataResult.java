package app.list.filter;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.W6SGAj7y17BQUOV.K5dT0Jv7eDSIA;
import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.gNGCqS19pJRYYeoVY7;
import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class DataResult implements K5dT0Jv7eDSIA {

    public final gNGCqS19pJRYYeoVY7 context;

    public DataResult(gNGCqS19pJRYYeoVY7 appContext) {
        this.context = appContext;
    }

    /**
     * The pair is only checked; the result depends on the stored context and PairValidator alone.
     */
    @Override public final Object apply(Object obj) {
        gNGCqS19pJRYYeoVY7 appContext = this.context;
        Pair listPair = (Pair) obj;
        Intrinsics.checkNotNullParameter(appContext, StringDecoder.decode(4910396051988007668L));
        Intrinsics.checkNotNullParameter(listPair, StringDecoder.decode(4910395961793694452L));
        return appContext.ynJ37oPyWxjSdtH6bXb(PairValidator.INSTANCE);
    }
}
