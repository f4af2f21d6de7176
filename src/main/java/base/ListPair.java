package base;

/** A pair of values, readable as first and second. */
public class ListPair<A, B> {
    public final A first;
    public final B second;

    public ListPair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
