package ads.nativead;

import support.core.core.StringDecoder;

/**
 * Process-wide state held in plain static fields, so every reader in the process shares the same
 * values.
 */
public class AdConfig {

    public static boolean adsEnabled = true;
    public static boolean debugMode = true;
    /**
     * These stay null until assigned elsewhere, so readers must handle null.
     */
    public static String processName;
    public static int retryCount = 0;
    public static boolean adLoaded = false;
    public static String lastError = null;

    public static boolean trackingEnabled = true;
    public static boolean testMode = false;
    public static boolean analyticsEnabled = true;
    public static boolean autoRefresh = true;

    public static String placementId;
    public static String bannerUnitId;

    // Encrypted blobs
    public static byte[] encodedBlobA = new byte[]{
            122, 52, 50, 118, 88, 72, 78, 84, 80, 122, 118, 99, 104, 65, 111, 120, 84,
            108, 80, 116, 111, 68, 107, 78, 112, 80, 110, 108, 57, 48, 113, 97, 86, 122, 105, 69, 122,
            74, 80, 68, 89, 86, 99, 61, 93, 74, 104, 71, 73, 51, 84, 83, 105, 69, 71, 102,
            79, 87, 69, 75, 75, 100, 122, 80, 53, 85, 65, 61, 61, 93, 99, 90, 87,
            47, 78, 108, 79, 100, 99, 68, 75, 69, 87, 83, 82, 122, 89, 78, 81, 67,
            119, 52, 57, 79, 54, 82, 118, 52, 65, 108, 102, 86, 51, 49, 114, 74, 114,
            51, 112, 112, 51, 103, 107, 73, 108, 68, 107, 88, 53, 97, 78, 110, 113,
            112, 119, 111, 89, 116, 115, 50, 119, 66, 88, 112, 105, 66, 84, 109,
            75, 89, 100, 116, 72, 105, 76, 118, 79, 121, 88, 80, 66, 76, 57, 79,
            89, 119, 61, 61
    };
    /**
     * Both blobs stay raw bytes; nothing in this class turns them into strings.
     */
    public static byte[] encodedBlobB = new byte[]{
            83, 78, 97, 71, 101, 66, 54, 55, 89, 102, 111, 106, 114, 114, 90, 88, 110,
            117, 48, 121, 65, 109, 87, 49, 101, 68, 69, 122, 55, 118, 108, 119, 84,
            84, 89, 120, 98, 112, 67, 55, 89, 74, 85, 61, 93, 49, 51, 103, 53, 87,
            51, 99, 66, 104, 118, 55, 111, 86, 67, 72, 89, 47, 79, 108, 84, 80, 65,
            61, 61, 93, 54, 69, 75, 102, 68, 66, 115, 75, 121, 104, 121, 88, 66,
            114, 65, 115, 88, 103, 85, 115, 122, 115, 67, 118, 71, 71, 106, 53,
            65, 90, 114, 69, 110, 109, 77, 77, 51, 121, 104, 82, 97, 51, 117, 88,
            122, 50, 74, 72, 47, 90, 88, 110, 57, 106, 99, 119, 82, 119, 76, 85,
            49, 99, 53, 100, 108, 77, 76, 87, 122, 112, 101, 51, 99, 112, 81, 119,
            77, 90, 56, 82, 82, 83, 111, 83, 69, 103, 61, 61
    };

    // Decoded when the class is loaded
    public static String decryptedValueA = StringDecoder.decode(4910571729035315956L);
    /**
     * These run in the static initializer, so first use of any AdConfig field triggers the
     * decoding. An exception here makes class loading fail with ExceptionInInitializerError.
     */
    public static String decryptedValueB = StringDecoder.decode(4910571471337278196L);
    public static String decryptedValueC = StringDecoder.decode(4910571368258063092L);

    public static int impressionCounter;
    public static boolean defaultSocketProxy;
    public static String privacyPolicyUrl;
    public static int remaining;
    public static String linkPath;
}
