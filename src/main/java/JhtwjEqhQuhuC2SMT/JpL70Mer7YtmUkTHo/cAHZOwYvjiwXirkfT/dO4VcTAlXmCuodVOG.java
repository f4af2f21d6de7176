package JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.cAHZOwYvjiwXirkfT;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under its scrambled name. */
public interface dO4VcTAlXmCuodVOG<P1, R> extends Function1<P1, R> {
}
