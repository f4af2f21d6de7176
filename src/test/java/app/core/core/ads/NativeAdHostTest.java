/*
 * Tests NativeAdHost on a Robolectric activity, with a FrameLayout as its container. The listener
 * logs each callback as a string in events, and a load on network 0 calls back into
 * host.showAdMobBanner, so a test can see the banner placed in the container. AdFill.fill is a
 * static flag: setting it to true makes the next stub ad load succeed. tearDown clears it so the
 * flag does not carry into other tests.
 */
package app.core.core.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.stub.AdFill;

/** The browser's host, used as MainActivity uses it. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdHostTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own activity,
     * container, event list and host.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);
    private final List<String> events = new ArrayList<>();
    /**
     * The listener reads the host field only when a callback runs, which is after construction, so
     * the field is already set by then.
     */
    private final NativeAdHost host = new NativeAdHost(activity, container, new NativeAdHost.AdEventListener2() {
        @Override
        public void onAdLoaded(int network) {
            events.add("loaded:" + network);
            // Network 0 is the number reported when the AdMob banner loads, as the loaded:0 event
            // in the second test shows.
            if (network == 0) {
                host.showAdMobBanner();
            }
        }

        @Override
        public void resetContainer() {
        }

        @Override
        public void onAdDismissed() {
            events.add("dismissed");
        }

        @Override
        public void loadNetwork(int loadResult) {
            events.add("load:" + loadResult);
        }

        @Override
        public void onAdShown(int loadResult) {
        }
    });

    @After
    public void tearDown() {
        AdFill.fill = false;
    }

    /**
     * pause and resume only count their calls and do not call super, so a test can see exactly how
     * often the host toggled the banner.
     */
    static class CountingAdView extends AdView {
        int pauses;
        int resumes;

        CountingAdView(Context context) {
            super(context);
        }

        @Override
        public void pause() {
            pauses++;
        }

        @Override
        public void resume() {
            resumes++;
        }
    }

    @Test
    public void bannerVisibilityChangesOnlyOnAChange() {
        CountingAdView banner = new CountingAdView(activity);
        host.adMobBanner = banner;

        // The container starts visible, so the first true changes nothing. The first false pauses
        // once and the repeated false is ignored.
        host.setBannerVisible(true);
        host.setBannerVisible(false);
        host.setBannerVisible(false);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(1, banner.pauses);
        assertEquals(0, banner.resumes);

        // The first true resumes once; the second true is a repeat and leaves the count at 1.
        host.setBannerVisible(true);
        host.setBannerVisible(true);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, banner.resumes);
    }

    @Test
    public void theAdMobBannerIsShownWhenItLoadsAndTheChainMovesOnWhenItFails() {
        host.adMobBanner = new AdView(activity);
        host.adMobBanner.setAdListener(new AdMobBannerListener(host));
        host.adMobBanner.loadAd(new AdRequest.Builder().build());
        // Idling the main looper runs the ad listener callbacks that the load posted.
        shadowOf(Looper.getMainLooper()).idle();
        // With the fill flag off the load fails, and the chain moves on by asking for network 1.
        assertEquals(Arrays.asList("load:1"), events);

        AdFill.fill = true;
        host.adMobBanner.loadAd(new AdRequest.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("load:1", "loaded:0"), events);
        // After a filled load the listener reports network 0, and showAdMobBanner puts the banner
        // in as the container's first child.
        assertSame(host.adMobBanner, container.getChildAt(0));
    }

    @Test
    public void theHostsEventsReachTheBrowserUnderItsNames() {
        // showInterstitial(true) comes back as a dismissal, and onRequestFailed(3) reaches the
        // browser as loadNetwork(3), in that order.
        host.showInterstitial(true);
        host.listener.onRequestFailed(3);

        assertEquals(Arrays.asList("dismissed", "load:3"), events);
    }
}
