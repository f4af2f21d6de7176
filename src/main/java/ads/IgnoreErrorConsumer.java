/*
 * Reactive consumer that swallows its input; an argument that is not a Throwable fails the cast
 * with ClassCastException.
 */
package ads;

import common.reactive.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Object input) {
        Throwable th = (Throwable) input;
    }
}
