package app.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Answers yes to the prompt's owner.
 */
public final class PositiveButtonAction implements Function0<Unit> {
    public final JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.cAHZOwYvjiwXirkfT.dO4VcTAlXmCuodVOG owner;

    public PositiveButtonAction(JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.cAHZOwYvjiwXirkfT.dO4VcTAlXmCuodVOG owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        owner.invoke(true);
        return Unit.INSTANCE;
    }
}
