package app.list.filter;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * The received value is discarded; the result depends only on delegate.
 */
public final class DelegatingMapper implements Function {

    public final Flowable delegate;

    public DelegatingMapper(Flowable delegate) {
        this.delegate = delegate;
    }

    // Maps the held source to Unit, whatever list was received.
    @Override
    public final Object apply(Object o) {
        return delegate.map(ListSorter.INSTANCE);
    }
}
