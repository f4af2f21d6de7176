package JhtwjEqhQuhuC2SMT.H3U6zQLF6bAZX6od8;

/** Kotlin's KProperty1 (a property read as a function of its receiver) under its scrambled name. */
public interface Mw67wbrLYc4vr4GI<T, V> extends JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.cAHZOwYvjiwXirkfT.dO4VcTAlXmCuodVOG<T, V> {
}
