/*
 * Builds MainActivity with the proxy mode set to NONE and inspects its ad host and the banner
 * container R.id.cc as ads load through the stub classes. AdFill.fill and AdConfig.adLoaded are
 * static switches that the tests flip to pick which ad path succeeds, and tearDown resets both so
 * no choice leaks into the next test. create runs only onCreate; show runs the rest of the
 * lifecycle and drains the main looper, while stepUntil attaches the window itself and runs one
 * looper task at a time, so a test can stop at a chosen ad step.
 */
package web.browser.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.xxnxx.simontok.browser.sarjan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import ads.nativead.AdConfig;
import ads.stub.AdFill;
import app.core.core.ads.NativeAdHost;
import app.core.core.model.ProxyMode;
import app.di.providers.AppConfig;

/** The browser's banner container, from the browser's start (proxy mode off, so the ads start at once). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityAdsTest {

    @After
    public void tearDown() {
        AdFill.fill = false;
        AdConfig.adLoaded = false;
    }

    private static ActivityController<MainActivity> create() {
        ((AppConfig) BrowserApp.getComponent(RuntimeEnvironment.getApplication())).settingsProvider.get().setProxyMode(ProxyMode.NONE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        Device.withWindowService(controller.get());
        // Only onCreate runs here, leaving room to change the host, as the last test does with its
        // listener, before the activity starts.
        return controller.create();
    }

    private static MainActivity show(ActivityController<MainActivity> controller) {
        MainActivity activity = controller.start().resume().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void theContainerShowsTheNativeAdWhenItFillsAndOtherwiseRunsTheBannerChain() {
        MainActivity unfilled = show(create());
        // With no fill, the adMobBanner field is set and nothing is placed in the container.
        assertNotNull(unfilled.getAdHost().adMobBanner);
        assertEquals(0, ((FrameLayout) unfilled.findViewById(R.id.cc)).getChildCount());

        AdFill.fill = true;
        MainActivity filled = show(create());
        FrameLayout container = filled.findViewById(R.id.cc);
        // With fill on, the container holds exactly one NativeAdView, and the adMobBanner field
        // stays null.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof NativeAdView);
        assertNull(filled.getAdHost().adMobBanner);
    }

    /** Shows the window as visible() does, but runs the main looper's tasks one at a time until the host has reached a step. */
    private static MainActivity stepUntil(ActivityController<MainActivity> controller, Predicate<NativeAdHost> reached) {
        MainActivity activity = controller.start().resume().get();
        activity.getWindowManager().addView(activity.getWindow().getDecorView(), activity.getWindow().getAttributes());
        // Each pass runs exactly one queued main-looper task, so the host is checked after every
        // step and left at the first state where the predicate holds.
        while (!reached.test(activity.getAdHost())) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return activity;
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void thePhoneAppLovinBannerIsSizedInDp() {
        MainActivity activity = stepUntil(create(), host -> host.appLovinAdView != null);
        ViewGroup.LayoutParams params = activity.getAdHost().appLovinAdView.getLayoutParams();
        // At xxhdpi the density scale is 3, so 960 × 150 pixels is a 320 × 50 dp banner.
        assertEquals(960, params.width);
        assertEquals(150, params.height);
    }

    /** The host's weak reference is cleared as the collector clears it once the activity is gone. */
    @Test
    public void aBannerAnsweringAfterTheBrowserIsGoneIsNotShown() {
        AdFill.fill = true;
        MainActivity admob = stepUntil(create(), host -> host.bannerAdLoader != null);
        // Clears the host's activity reference while the banner request is still pending.
        admob.getAdHost().activityRef.clear();
        ShadowLooper.idleMainLooper();
        // The late answer finds no activity, so no view is added.
        assertEquals(0, ((FrameLayout) admob.findViewById(R.id.cc)).getChildCount());

        AdConfig.adLoaded = true;
        // With adLoaded on, the host takes the path that sets facebookNativeBannerAd, and the same
        // late-answer check is repeated there.
        MainActivity audienceNetwork = stepUntil(create(), host -> host.facebookNativeBannerAd != null);
        audienceNetwork.getAdHost().activityRef.clear();
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((FrameLayout) audienceNetwork.findViewById(R.id.cc)).getChildCount());
    }

    @Test
    public void aRefreshedMaxBannerStaysPlacedOnce() {
        AdConfig.adLoaded = true;
        MainActivity activity = stepUntil(create(), host -> host.facebookBanner != null);
        // Fill is switched on only after the host reached facebookBanner, so the load that follows
        // succeeds.
        AdFill.fill = true;
        ShadowLooper.idleMainLooper();
        FrameLayout container = activity.findViewById(R.id.cc);
        assertEquals(1, container.getChildCount());

        // Reloading the refresh banner must not add a second copy, and the banner must keep the
        // container as its parent.
        activity.getAdHost().maxRefreshBanner.loadAd();
        ShadowLooper.idleMainLooper();
        assertEquals(1, container.getChildCount());
        assertEquals(container, activity.getAdHost().maxRefreshBanner.getParent());
    }

    @Test
    public void aFilledAudienceNetworkNativeBannerIsReportedAsNetworkOneAndShownOnce() {
        AdFill.fill = true;
        AdConfig.adLoaded = true;
        ActivityController<MainActivity> controller = create();
        // The host's listener is a LoadReport that wraps the browser's listener, which is swapped
        // for a recording proxy before start.
        NativeAdHost.LoadReport report = (NativeAdHost.LoadReport) controller.get().getAdHost().listener;
        NativeAdHost.AdEventListener2 browser = report.browser;
        List<Integer> loaded = new ArrayList<>();
        report.browser = (NativeAdHost.AdEventListener2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NativeAdHost.AdEventListener2.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onAdLoaded")) {
                        loaded.add((Integer) args[0]);
                    }
                    // Every call is forwarded to the original listener, so recording onAdLoaded's
                    // first argument leaves behaviour unchanged.
                    return method.invoke(browser, args);
                });

        FrameLayout container = show(controller).findViewById(R.id.cc);

        // onAdLoaded is reported exactly once, with network number 1.
        assertEquals(List.of(1), loaded);
        assertEquals(1, container.getChildCount());
        // The container holds one LinearLayout, which in turn holds one view.
        assertEquals(1, ((LinearLayout) container.getChildAt(0)).getChildCount());
    }
}
