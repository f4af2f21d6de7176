// PENDING(area-browser): placeholder for ads.PrefKeys (issue "Ad SDK stand-ins and the ad host"), only the members the browser screen calls; delete when the owner's class is merged.
package ads;

public class PrefKeys {
    public static final String COOKIE_SETTING = "cookie_setting";
}
