package runtime.util.checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's {@link Intrinsics} null checks under the names the code uses. */
public final class Preconditions {
    public static void setText(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void setTimeout(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
