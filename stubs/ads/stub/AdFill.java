/** Stand-in switch for the ad SDK stand-ins: while fill is false every ad load answers "no fill"; a test sets it to make loads fill. */
package ads.stub;

public final class AdFill {
    public static volatile boolean fill;

    private AdFill() {
    }
}
