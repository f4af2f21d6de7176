package base;

import JhtwjEqhQuhuC2SMT.KAzzVL9LGMoPHiNxaykc;

/** Kotlin's Pair under another name, its values also readable as first and second. */
public class ListPair<A, B> extends KAzzVL9LGMoPHiNxaykc<A, B> {
    public final A first;
    public final B second;

    public ListPair(A first, B second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
