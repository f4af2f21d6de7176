package web.browser.network;

import android.app.Activity;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import support.core.core.StringDecoder;

/**
 * The device's service registry under the names the code asks for: the code looks the window
 * service up by a hidden string, which the stand-in decoder leaves as its placeholder.
 */
public final class Device {
    private Device() {
    }

    public static <T extends Activity> T withWindowService(T activity) {
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        ShadowContextImpl registry = Shadow.extract(base);
        registry.setSystemService(StringDecoder.decode(4910572673928121076L), activity.getWindowManager());
        return activity;
    }
}
