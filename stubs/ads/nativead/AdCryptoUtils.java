// PENDING(area-browser): placeholder for ads.nativead.AdCryptoUtils, the DensityUtils alias (issue "Ad SDK stand-ins and the ad host"), only the members the browser screen calls; delete when the owner's class is merged.
package ads.nativead;

public class AdCryptoUtils {
    public static int convertDpPx(int value, boolean isDp) {
        return DensityUtils.convertDpPx(value, isDp);
    }
}
