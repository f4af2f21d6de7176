package base.runtime.checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's {@link Intrinsics} null checks under the names the code uses. */
public final class Preconditions {
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkState(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
