/*
 * Most methods forward to Kotlin's Intrinsics, with several names sharing one check;
 * checkBuilderRequirement and throwNpe throw by themselves.
 */
package lang.runtime.checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's {@link Intrinsics} null checks (and Dagger's provides and builder checks) under the names the code
 * uses: a parameter check names the parameter, an expression check names the expression.
 */
public final class Preconditions {
    /**
     * This is the same parameter check as checkNotNullParameter and checkParameterNotNull: a null
     * value fails with the name in the message.
     */
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Fails on null without naming anything.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * checkExpressionValueIsNotNull, checkValueNotNull, checkProvided and checkResultNotNull all
     * run this same expression check.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkProvided(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkResultNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Example: a null requirement with String.class throws IllegalStateException with the message
     * "java.lang.String must be set".
     */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> type) {
        if (requirement == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /**
     * Null-safe: two nulls are equal, and otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws with no message.
     */
    public static void throwNpe() {
        throw new NullPointerException();
    }
}
