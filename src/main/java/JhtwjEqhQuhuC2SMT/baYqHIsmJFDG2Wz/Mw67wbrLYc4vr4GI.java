package JhtwjEqhQuhuC2SMT.baYqHIsmJFDG2Wz;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under its scrambled name: each member hands on to the stdlib's. */
public final class Mw67wbrLYc4vr4GI {
    private Mw67wbrLYc4vr4GI() {
    }

    @SafeVarargs
    public static <T> List<T> NbMYtDsjUw68J7k7LT(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
