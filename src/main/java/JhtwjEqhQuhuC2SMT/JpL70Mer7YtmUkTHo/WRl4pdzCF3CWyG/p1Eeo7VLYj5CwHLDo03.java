package JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG;

/** Kotlin's {@code Ref.ObjectRef} under its scrambled name: a box holding one value. */
public final class p1Eeo7VLYj5CwHLDo03<T> {
    public T RxeETLSnxxRKJ;
}
