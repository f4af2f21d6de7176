package shared.common.base.base.base;

/** Process-wide flags set while ad requests are built. */
public class SettingsFlags {
    public static boolean nativeBanner;
}
