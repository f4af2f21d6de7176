package JhtwjEqhQuhuC2SMT;

import kotlin.Unit;

/** Kotlin's Unit under its scrambled name. */
public final class dO4VcTAlXmCuodVOG {
    public static final Unit AOLbqTSRPHuAlL = Unit.INSTANCE;

    private dO4VcTAlXmCuodVOG() {
    }
}
