package JhtwjEqhQuhuC2SMT.Qrf3dg3NLLt2GedO5UkMRr;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt under its scrambled name: each member hands on to the stdlib's. */
public final class Mw67wbrLYc4vr4GI {
    private Mw67wbrLYc4vr4GI() {
    }

    public static CharSequence mouFJYRLXN2f7Jb7Cl(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean mACksTWg2XQ75IlYiACU(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean RxeETLSnxxRKJ(String text, String suffix, boolean ignoreCase, int defaults) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String zllXgIh2wObPefb(String text, String oldValue, String newValue, boolean ignoreCase, int defaults) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
