package util.text;

import kotlin.jvm.functions.Function1;

/** Kotlin's appendElement, which joinToString inlines. */
public final class PrefsStore {
    private PrefsStore() {
    }

    public static void appendElement(StringBuilder builder, String element, Function1<String, ? extends CharSequence> transform) {
        if (transform != null) {
            builder.append(transform.invoke(element));
        } else {
            builder.append((CharSequence) element);
        }
    }
}
