package app.core.core.ads;

/**
 * Process-wide values of the browser screen: the base address of its remote ad config, and whether
 * the proxy has been started.
 */
public class AdsAnalyticsConfig {
    public static String configBaseUrl;
    public static boolean proxyStarted;
}
