package JhtwjEqhQuhuC2SMT.Qrf3dg3NLLt2GedO5UkMRr;

import kotlin.text.StringsKt;

/** Kotlin's kotlin.text.StringsKt under its scrambled name. */
public final class Mw67wbrLYc4vr4GI {

    public static boolean RxeETLSnxxRKJ(String text, String suffix, boolean ignoreCase, int mask) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static CharSequence mouFJYRLXN2f7Jb7Cl(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String zllXgIh2wObPefb(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean mACksTWg2XQ75IlYiACU(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
