package ads;

/** Keys of stored flags read by the ads code. */
public class PrefKeys {
    public static final String COOKIE_SETTING = "cookie_setting";
}
