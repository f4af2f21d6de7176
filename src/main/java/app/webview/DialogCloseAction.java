package app.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dismissed prompt answers no to the prompt's owner.
 */
public final class DialogCloseAction implements Function0<Unit> {
    public final kotlin.jvm.functions.Function1 owner;

    public DialogCloseAction(kotlin.jvm.functions.Function1 owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        owner.invoke(false);
        return Unit.INSTANCE;
    }
}
