/** Stand-in switches for the ad SDK stand-ins: while fill is false every ad load answers "no fill"; a test sets it to make loads fill. While consentRequired is false the consent SDK finds the user outside the EEA; a test sets it to take the consent path, and consentOffline to make the consent SDK's requests fail. */
package ads.stub;

public final class AdFill {
    public static volatile boolean fill;
    public static volatile boolean consentRequired;
    public static volatile boolean consentOffline;

    private AdFill() {
    }
}
