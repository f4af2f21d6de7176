/*
 * Tests AdManager's interstitial path. The RecordingListener, like the splash, loads the next
 * network's interstitial when a show fails at index 0 or 1, so one failure walks through the
 * networks in order. AdFill.fill is a static switch that decides whether stub ads fill, and
 * AdConfig.impressionCounter is a static counter the host updates. The teardown resets both, so
 * values don't carry from one test to the next.
 */
package ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import ads.stub.AdFill;

/** Interstitials as the splash and the browser show them through the host. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Loads the next network's interstitial on each failure, as the splash does. */
    private final RecordingListener listener = new RecordingListener() {
        @Override
        public void onShowFailed(int index) {
            super.onShowFailed(index);
            if (index == 0) {
                host.loadFacebookInterstitial();
            } else if (index == 1) {
                host.loadMaxInterstitial();
            }
        }
    };
    private final AdManager host = new AdManager(activity, new FrameLayout(activity), listener);

    @After
    public void tearDown() {
        AdFill.fill = false;
        AdConfig.impressionCounter = 0;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDueShowShowsTheFirstReadyNetworkAndReportsTheClose() {
        // With fill on and a frequency of 1, every call is due and both the AdMob and the Facebook
        // interstitials load.
        AdFill.fill = true;
        host.adFrequency = 1;
        host.setupAdMobCallbacks();
        host.loadFacebookInterstitial();
        idle();

        host.showInterstitial(false);
        idle();
        assertEquals(Collections.singletonList("closed"), listener.events);
        // The Facebook ad is still loaded after the first close, so another ready network served
        // the first show; the second show uses up the Facebook ad.
        assertTrue(host.facebookInterstitial.isAdLoaded());

        host.showInterstitial(false);
        idle();
        assertEquals(Arrays.asList("closed", "closed"), listener.events);
        assertFalse(host.facebookInterstitial.isAdLoaded());
    }

    @Test
    public void showsAreCountedAgainstTheFrequencyTwiceForVideo() {
        // Traced by the assertions: with frequency 2, three video calls leave the counter at 3 and
        // the fourth resets it to 0; every call still reports one close.
        host.adFrequency = 2;

        host.showInterstitial(true);
        host.showInterstitial(true);
        host.showInterstitial(true);
        assertEquals(3, AdConfig.impressionCounter);

        host.showInterstitial(true);
        assertEquals(0, AdConfig.impressionCounter);
        assertEquals(Arrays.asList("closed", "closed", "closed", "closed"), listener.events);
    }

    @Test
    public void aFailedLoadMovesToTheNextNetworksInterstitial() {
        // With fill off every load fails, and the listener chains the Facebook and then the MAX
        // load, so failures arrive for indexes 0, 1 and 2 in that order.
        host.setupAdMobCallbacks();
        idle();

        assertEquals(Arrays.asList("showFailed:0", "showFailed:1", "showFailed:2"), listener.events);
    }

    @Test
    public void aFailedShowEndsTheFlowAndMovesToTheNextNetwork() {
        host.reloadOnDismiss = true;
        host.setupAdMobCallbacks();
        // Drops whatever the AdMob setup reported, so only the failed show's events are compared.
        listener.events.clear();

        host.fullScreenCallback.onAdFailedToShowFullScreenContent(new AdError(0, "", ""));

        // The close comes before the failure; no idle follows, so the Facebook load started for
        // index 0 has not reported yet.
        assertEquals(Arrays.asList("closed", "showFailed:0"), listener.events);
    }
}
