/*
 * Robolectric tests that build each consent manager on a live test Activity, run the main looper
 * until queued work is done, and check the one value the callback got. The UMP manager reports the
 * integer 1 after show(true), and the older manager reports NON_PERSONALIZED when consent info is
 * requested with false.
 */
package ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void theConsentEntryGetsItsAnswer() {
        List<Integer> results = new ArrayList<>();

        new UmpConsentManager(activity, results::add).show(true);
        // The answer is posted to the main looper, so without this idle the list would still be
        // empty at the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(1), results);
    }

    @Test
    public void consentNotRequiredIsReportedAsNonPersonalized() {
        List<ConsentStatus> statuses = new ArrayList<>();

        new ConsentManager(activity, statuses::add).requestConsentInfo(false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(ConsentStatus.NON_PERSONALIZED), statuses);
    }
}
