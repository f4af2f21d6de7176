package app.list.filter;

import io.reactivex.FlowableTransformer;
import io.reactivex.Flowable;
import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import org.reactivestreams.Publisher;

/**
 * The context given at construction is kept in source and paired later with the context passed to
 * apply.
 */
public final class Continuation implements FlowableTransformer {

    public final Flowable source;

    public Continuation(Flowable appContext) {
        this.source = appContext;
    }

    @Override
    public final Publisher apply(Flowable appContext) {
        Flowable appContext2 = this.source;
        Intrinsics.checkNotNullParameter(appContext, StringDecoder.decode(4910395751340296948L));

        // The passed context feeds DataResult and the stored source feeds ListMapper; swapping
        // them changes which context each callback reads.
        return appContext.join(appContext2, 
            new DataResult(appContext), 
            new ListMapper(appContext2), 
            ListTripleBuilder.INSTANCE);
    }
}
