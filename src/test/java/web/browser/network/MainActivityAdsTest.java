package web.browser.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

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
        assertNotNull(unfilled.getAdHost().adMobBanner);
        assertEquals(0, ((FrameLayout) unfilled.findViewById(R.id.cc)).getChildCount());

        AdFill.fill = true;
        MainActivity filled = show(create());
        FrameLayout container = filled.findViewById(R.id.cc);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof NativeAdView);
        assertNull(filled.getAdHost().adMobBanner);
    }

    @Test
    public void aFilledAudienceNetworkNativeBannerIsReportedAsNetworkOneAndShownOnce() {
        AdFill.fill = true;
        AdConfig.adLoaded = true;
        ActivityController<MainActivity> controller = create();
        NativeAdHost.LoadReport report = (NativeAdHost.LoadReport) controller.get().getAdHost().listener;
        NativeAdHost.AdEventListener2 browser = report.browser;
        List<Integer> loaded = new ArrayList<>();
        report.browser = (NativeAdHost.AdEventListener2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NativeAdHost.AdEventListener2.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onAdLoaded")) {
                        loaded.add((Integer) args[0]);
                    }
                    return method.invoke(browser, args);
                });

        FrameLayout container = show(controller).findViewById(R.id.cc);

        assertEquals(List.of(1), loaded);
        assertEquals(1, container.getChildCount());
        assertEquals(1, ((LinearLayout) container.getChildAt(0)).getChildCount());
    }
}
