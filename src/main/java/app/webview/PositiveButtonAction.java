/*
 * Adapts a one-argument callback into a no-argument action: each run passes true to that callback
 * and then returns Unit.
 */
package app.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Answers yes to the prompt's owner.
 */
public final class PositiveButtonAction implements Function0<Unit> {
    public final kotlin.jvm.functions.Function1 owner;

    public PositiveButtonAction(kotlin.jvm.functions.Function1 owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        owner.invoke(true);
        return Unit.INSTANCE;
    }
}
