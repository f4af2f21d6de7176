/*
 * Robolectric tests of SplashActivity: the touch block and the disabling of MainActivity, the
 * native ad waterfall, the button that continues to the browser, the link views and the settings
 * switches. Ads are driven by the static AdFill.fill flag, which resetFill clears after every
 * test. open runs the full lifecycle and idles the main looper once, and mainState reads
 * MainActivity's component setting from the package manager.
 */
package web.browser.network.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import com.xxnxx.simontok.browser.sarjan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Predicate;

import ads.nativead.AdConfig;
import ads.nativead.AdManager;
import ads.stub.AdFill;
import app.core.core.model.ProxyMode;
import app.di.providers.AppConfig;
import app.settings.AppSettings;
import support.core.core.StringDecoder;
import web.browser.network.BrowserApp;
import web.browser.network.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void resetFill() {
        // The flag is static, so without this reset a true left by one test would carry into the
        // next.
        AdFill.fill = false;
    }

    private ActivityController<SplashActivity> open() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Idling runs the tasks that are already due, such as ad requests, but not delayed ones
        // like the five-second unblock.
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private int mainState() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, MainActivity.class));
    }

    @Test
    public void splashOpensBlocksTouchesForFiveSecondsAndDisablesTheBrowserUntilDestroyed() {
        ActivityController<SplashActivity> controller = open();
        SplashActivity splash = controller.get();
        assertTrue(splash.findViewById(R.id.jh).isShown());
        // While the splash is alive, MainActivity's component stays disabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, mainState());
        int flags = splash.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        assertEquals(0.5f, splash.findViewById(R.id.k2).getAlpha(), 0f);

        // Advancing five seconds lifts FLAG_NOT_TOUCHABLE and raises k2's alpha from 0.5 to 1.
        ShadowLooper.idleMainLooper(5000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        assertEquals(1f, splash.findViewById(R.id.k2).getAlpha(), 0f);

        // Destroying the splash enables MainActivity's component again.
        controller.pause().stop().destroy();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, mainState());
    }

    @Test
    public void nativeWaterfallEndsInTheBuiltInImageOrShowsTheFirstFilledAd() {
        // With fill off, every ad in the waterfall fails and k8 ends up holding a single ImageView
        // made from drawable i6.
        FrameLayout container = open().get().findViewById(R.id.k8);
        assertEquals(1, container.getChildCount());
        ImageView image = (ImageView) container.getChildAt(0);
        assertEquals(R.drawable.i6, shadowOf(image.getDrawable()).getCreatedFromResId());

        AdFill.fill = true;
        // With fill on, k8 still has exactly one child, and it is an ad view rather than the
        // image.
        FrameLayout filled = open().get().findViewById(R.id.k8);
        assertEquals(1, filled.getChildCount());
        assertFalse(filled.getChildAt(0) instanceof ImageView);
    }

    /**
     * Runs main-looper tasks one at a time and checks adController after each; there is no step
     * limit, so the predicate must eventually hold.
     */
    private static SplashActivity stepUntil(SplashActivity splash, Predicate<AdManager> reached) {
        while (!reached.test(splash.adController)) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return splash;
    }

    private static SplashActivity created() {
        // Only created, not started or resumed, so the ad work is queued but has not run yet.
        return Robolectric.buildActivity(SplashActivity.class).create().get();
    }

    /** The host's weak reference is cleared as the collector clears it once the activity is gone. */
    @Test
    public void aNativeAdAnsweringAfterTheSplashIsGoneIsNotShown() {
        AdFill.fill = true;
        SplashActivity admob = created();
        // The reference is cleared before any queued task runs, so the filled first ad answers
        // with no host and k8 stays empty.
        admob.adController.activityRef.clear();
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((FrameLayout) admob.findViewById(R.id.k8)).getChildCount());

        AdFill.fill = false;
        // Created with fill off and switched on before stepping; stepping stops as soon as
        // facebookNativeAd is set, and clearing the reference there makes that later answer find
        // no host.
        SplashActivity audienceNetwork = created();
        AdFill.fill = true;
        stepUntil(audienceNetwork, host -> host.facebookNativeAd != null).adController.activityRef.clear();
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((FrameLayout) audienceNetwork.findViewById(R.id.k8)).getChildCount());
    }

    @Test
    public void continueGoesToTheBrowserDirectlyOrAfterTheReadyInterstitialCloses() {
        SplashActivity splash = open().get();
        splash.findViewById(R.id.jh).performClick();
        // Without an ad, the click starts MainActivity at once, finishes the splash and re-enables
        // the browser component.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, mainState());

        AdFill.fill = true;
        SplashActivity withAd = open().get();
        withAd.findViewById(R.id.jh).performClick();
        // With a ready ad, MainActivity is started only after the looper is idled.
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(withAd).getNextStartedActivity().getComponent().getClassName());
        assertTrue(withAd.isFinishing());
    }

    @Test
    public void linksStartTheirIntentsOrNothingWhenNothingResolves() {
        SplashActivity splash = open().get();
        // ji starts InfoActivity.
        splash.findViewById(R.id.ji).performClick();
        assertEquals(InfoActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        splash.findViewById(R.id.jj).performClick();
        // With nothing able to handle jj's intent, the click starts nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "mail";
        mail.activityInfo.name = "Mail";
        // Once a resolver is registered for that intent, jj starts it, carrying
        // AdConfig.decryptedValueB as a string-array extra.
        shadowOf(splash.getPackageManager()).addResolveInfoForIntent(new Intent(StringDecoder.source(4910600428006787828L),
                android.net.Uri.parse(StringDecoder.source(4910600303452736244L))), mail);
        splash.findViewById(R.id.jj).performClick();
        assertArrayEquals(new String[]{AdConfig.decryptedValueB}, shadowOf(splash).getNextStartedActivity().getStringArrayExtra(StringDecoder.source(4910600269092997876L)));

        // With checking on, an intent that resolves to nothing fails to start; only the fallback
        // action gets a resolver here, so a started fallback action shows that jk fell back to it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent fallback = new Intent(StringDecoder.source(4910599822416399092L));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "Store";
        shadowOf(splash.getPackageManager()).addResolveInfoForIntent(
                new Intent(fallback.getAction(), android.net.Uri.parse(StringDecoder.source(4910599706452282100L) + splash.getPackageName())), store);
        splash.findViewById(R.id.jk).performClick();
        assertEquals(fallback.getAction(), shadowOf(splash).getNextStartedActivity().getAction());
        // Checking is switched off again so that the later clicks are unaffected.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        splash.findViewById(R.id.jl).performClick();
        // jl starts a chooser, and jm starts an intent with its own fixed action.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(splash).getNextStartedActivity().getAction());
        splash.findViewById(R.id.jm).performClick();
        assertEquals(StringDecoder.source(4910598581170850548L), shadowOf(splash).getNextStartedActivity().getAction());
    }

    @Test
    public void switchesShowAndWriteTheSettings() {
        SplashActivity splash = open().get();
        // The same settings object the switches write through.
        AppSettings settings = ((AppConfig) BrowserApp.getComponent(splash)).settingsProvider.get();
        SwitchCompat proxy = splash.findViewById(R.id.re);
        // The re switch is checked only when the proxy mode is AUTO; turning it off writes NONE
        // and turning it on writes AUTO.
        assertEquals(settings.getProxyMode() == ProxyMode.AUTO, proxy.isChecked());
        proxy.setChecked(false);
        assertEquals(ProxyMode.NONE, settings.getProxyMode());
        proxy.setChecked(true);
        assertEquals(ProxyMode.AUTO, settings.getProxyMode());

        SwitchCompat sync = splash.findViewById(R.id.rf);
        // The rf and rg switches are flipped from whatever state they start in, and settings must
        // follow each of them.
        sync.setChecked(!sync.isChecked());
        assertEquals(sync.isChecked(), settings.isAutoSync());
        SwitchCompat notifications = splash.findViewById(R.id.rg);
        notifications.setChecked(!notifications.isChecked());
        assertEquals(notifications.isChecked(), settings.isNotifications());

        // A new splash reads the stored values back into its switches.
        SplashActivity again = open().get();
        assertEquals(sync.isChecked(), ((SwitchCompat) again.findViewById(R.id.rf)).isChecked());
        assertEquals(notifications.isChecked(), ((SwitchCompat) again.findViewById(R.id.rg)).isChecked());
    }
}
