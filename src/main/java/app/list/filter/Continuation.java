package app.list.filter;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.CvnytewMiPvbv1NY8Jp;
import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.gNGCqS19pJRYYeoVY7;
import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import org.reactivestreams.Publisher;

/**
 * The context given at construction is kept in source and paired later with the context passed to
 * AOLbqTSRPHuAlL.
 */
public final class Continuation implements CvnytewMiPvbv1NY8Jp {

    public final gNGCqS19pJRYYeoVY7 source;

    public Continuation(gNGCqS19pJRYYeoVY7 appContext) {
        this.source = appContext;
    }

    @Override
    public final Publisher AOLbqTSRPHuAlL(gNGCqS19pJRYYeoVY7 appContext) {
        gNGCqS19pJRYYeoVY7 appContext2 = this.source;
        Intrinsics.checkNotNullParameter(appContext, StringDecoder.decode(4910395751340296948L));

        // The passed context feeds DataResult and the stored source feeds ListMapper; swapping
        // them changes which context each callback reads.
        return appContext.XLO4ChrJftZs2Lf9cc1FpD(appContext2, 
            new DataResult(appContext), 
            new ListMapper(appContext2), 
            ListTripleBuilder.INSTANCE);
    }
}
