package app.list.filter;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.gNGCqS19pJRYYeoVY7;
import io.reactivex.functions.Function;

/**
 * The received value is discarded; the result depends only on delegate.
 */
public final class DelegatingMapper implements Function {

    public final gNGCqS19pJRYYeoVY7 delegate;

    public DelegatingMapper(gNGCqS19pJRYYeoVY7 delegate) {
        this.delegate = delegate;
    }

    // Maps the held source to Unit, whatever list was received.
    @Override
    public final Object apply(Object o) {
        return delegate.ynJ37oPyWxjSdtH6bXb(ListSorter.INSTANCE);
    }
}
