package JhtwjEqhQuhuC2SMT;

/** Kotlin's Pair under its scrambled name, with its two values as public fields. */
public class KAzzVL9LGMoPHiNxaykc<A, B> {
    public final A RxeETLSnxxRKJ;
    public final B g1YqFIrBahMrt6UR;

    public KAzzVL9LGMoPHiNxaykc(A first, B second) {
        this.RxeETLSnxxRKJ = first;
        this.g1YqFIrBahMrt6UR = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KAzzVL9LGMoPHiNxaykc)) return false;
        KAzzVL9LGMoPHiNxaykc<?, ?> pair = (KAzzVL9LGMoPHiNxaykc<?, ?>) other;
        return java.util.Objects.equals(RxeETLSnxxRKJ, pair.RxeETLSnxxRKJ) && java.util.Objects.equals(g1YqFIrBahMrt6UR, pair.g1YqFIrBahMrt6UR);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(RxeETLSnxxRKJ, g1YqFIrBahMrt6UR);
    }

    @Override
    public String toString() {
        return "(" + RxeETLSnxxRKJ + ", " + g1YqFIrBahMrt6UR + ")";
    }
}
