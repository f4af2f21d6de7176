package app.list.filter;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.W6SGAj7y17BQUOV.K5dT0Jv7eDSIA;
import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.gNGCqS19pJRYYeoVY7;
import support.core.core.StringDecoder;
import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;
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
        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(appContext, StringDecoder.decode(4910396051988007668L));
        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(listPair, StringDecoder.decode(4910395961793694452L));
        return appContext.ynJ37oPyWxjSdtH6bXb(PairValidator.INSTANCE);
    }
}
