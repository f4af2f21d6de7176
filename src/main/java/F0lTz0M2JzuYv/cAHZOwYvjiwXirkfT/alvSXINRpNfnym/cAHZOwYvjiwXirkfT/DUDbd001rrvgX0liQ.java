package F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.alvSXINRpNfnym.cAHZOwYvjiwXirkfT;

import io.reactivex.internal.functions.ObjectHelper;

/** RxJava 2's internal ObjectHelper under its scrambled name. */
public final class DUDbd001rrvgX0liQ {
    private DUDbd001rrvgX0liQ() {
    }

    public static int AOLbqTSRPHuAlL(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
