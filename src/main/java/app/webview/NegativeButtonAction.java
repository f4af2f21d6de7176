/*
 * Adapts a one-argument callback into a no-argument action: each run passes false to that callback
 * and then returns Unit.
 */
package app.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Answers no to the prompt's owner.
 */
public final class NegativeButtonAction implements Function0<Unit> {
    public final kotlin.jvm.functions.Function1 owner;

    public NegativeButtonAction(kotlin.jvm.functions.Function1 owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        owner.invoke(false);
        return Unit.INSTANCE;
    }
}
