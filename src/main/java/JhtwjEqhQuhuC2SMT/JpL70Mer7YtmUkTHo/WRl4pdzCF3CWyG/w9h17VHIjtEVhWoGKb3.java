package JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's {@link Intrinsics} under its scrambled name: each member hands on to the stdlib's. */
public final class w9h17VHIjtEVhWoGKb3 {
    public static void RxeETLSnxxRKJ(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void G3q8LsXQFI8cHmyZ5kAhsP(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void erHIyj5ATbIxMOZ(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean AOLbqTSRPHuAlL(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void mACksTWg2XQ75IlYiACU(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
