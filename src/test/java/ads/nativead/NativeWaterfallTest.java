/*
 * Tests the splash's native waterfall. start() builds an AdManager whose listener, on a load
 * failure at index 0 to 3, creates and loads the next network's ad with the handler class the
 * splash uses: Facebook native, MAX native, MAX MREC, then AppLovin MREC. The AdMob AdLoader is
 * the first step. With fill off every step fails and five failures are recorded in order. With
 * AdFill.fill on, the first network fills, its NativeAdView goes into the container and no later
 * step runs.
 */
package ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinAdSize;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.xxnxx.simontok.browser.sarjan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import ads.stub.AdFill;

/** The splash's native waterfall, wired as SplashActivity wires each step. */
@RunWith(RobolectricTestRunner.class)
public class NativeWaterfallTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);
    /**
     * Set in start() before any load begins, and read by the listener's callbacks to store each
     * new ad object on the host.
     */
    private AdManager host;

    @After
    public void tearDown() {
        AdFill.fill = false;
    }

    private void start() {
        // The index names the step that just failed and the branch starts the step after it; index
        // 4, the last step, has no branch, so the chain stops there.
        RecordingListener listener = new RecordingListener() {
            @Override
            public void onLoadFailed(int index) {
                super.onLoadFailed(index);
                if (index == 0) {
                    host.facebookNativeAd = new NativeAd(activity, "fan");
                    host.facebookNativeAd.loadAd(host.facebookNativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeAdViewListener(host)).build());
                } else if (index == 1) {
                    host.maxNativeLoader = new MaxNativeAdLoader("max", activity);
                    host.maxNativeLoader.setNativeAdListener(new MaxNativeAdHandler(host));
                    host.maxNativeLoader.loadAd();
                } else if (index == 2) {
                    host.maxBannerAd = new MaxAdView("mrec", activity);
                    host.maxBannerAd.setListener(new MaxAdViewListener(host));
                    // Fixed 300 by 250 size for the MREC view.
                    host.maxBannerAd.setLayoutParams(new FrameLayout.LayoutParams(300, 250));
                    host.maxBannerAd.loadAd();
                } else if (index == 3) {
                    host.appLovinAdView = new AppLovinAdView(AppLovinAdSize.MREC, activity);
                    host.appLovinAdView.setAdLoadListener(new AppLovinAdLoader(host));
                    host.appLovinAdView.loadNextAd();
                }
            }
        };
        host = new AdManager(activity, container, listener);
        // The AdMob loader is set on the host before loadNativeAd is called, since it is the first
        // step of the chain.
        host.nativeAdLoader = new AdLoader.Builder(activity, "admob").forNativeAd(new Promise(host)).withAdListener(new AdMobListener(host)).build();
        host.loadNativeAd();
        // Every ad callback is posted to the main looper; one idle runs the whole chain to its end
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withNothingFillingEveryNetworkIsTriedInOrder() {
        start();

        assertEquals(Arrays.asList("loadFailed:0", "loadFailed:1", "loadFailed:2", "loadFailed:3", "loadFailed:4"),
                ((RecordingListener) host.listener).events);
        // No step filled, so nothing was added to the container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aFillingFirstNetworkShowsItsAdAndEndsTheChain() {
        AdFill.fill = true;
        start();

        assertEquals(Arrays.asList("loaded"), ((RecordingListener) host.listener).events);
        assertEquals(1, container.getChildCount());
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertEquals("Test ad", ((TextView) adView.findViewById(R.id.ms)).getText().toString());
        assertTrue(adView.getMediaView() != null);
    }
}
