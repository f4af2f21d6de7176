/*
 * Tests DownloadActivity against real Pump downloads served by a MockWebServer on the loopback
 * address. setUp starts the server on a free port and tearDown deletes every Pump download before
 * shutting it down, so each test starts with an empty list. Pump does its work off the main
 * thread, so waitFor polls a condition, sleeping and advancing the main looper between checks.
 * Rows are checked by their name and by the label of their single button, which moves through the
 * download's states.
 */
package web.browser.network.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.huxq17.download.Pump;
import com.huxq17.download.core.DownloadInfo;
import com.xxnxx.simontok.browser.sarjan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Downloads are written into the application's files directory.
     */
    private final File dir = RuntimeEnvironment.getApplication().getFilesDir();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws Exception {
        for (DownloadInfo info : Pump.getAllDownloadList()) {
            Pump.deleteById(info.getId());
        }
        server.shutdown();
    }

    @Test
    public void rowShowsPumpDownloadAndItsButtonPausesResumesOpensAndDeletesIt() throws Exception {
        byte[] body = new byte[64 * 1024];
        // The first response sends 1024 bytes per second, so 64 KiB takes about 64 seconds and the
        // download is still running when pause is pressed; the second, unthrottled response serves
        // the resumed request.
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)).throttleBody(1024, 1, TimeUnit.SECONDS));
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
        File file = new File(dir, "clip.mp4");
        Pump.newRequest(server.url("/clip.mp4").toString(), file.getPath()).setId("clip").submit();

        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.fo);
        // The row appears only once the activity has read Pump's list and the RecyclerView has
        // laid it out.
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        MaterialButton button = row.findViewById(R.id.dl_status);
        assertEquals("clip.mp4", ((TextView) row.findViewById(R.id.dl_name)).getText().toString());

        // The label goes from m3 to dh after pausing, with Pump reporting PAUSED, then to av once
        // the resumed download holds all 65536 bytes.
        waitFor(() -> label(button).equals(activity.getString(R.string.m3)));
        button.performClick();
        waitFor(() -> label(button).equals(activity.getString(R.string.dh)));
        assertEquals(DownloadInfo.Status.PAUSED, Pump.getAllDownloadList().get(0).getStatus());
        button.performClick();
        waitFor(() -> label(button).equals(activity.getString(R.string.av)));
        assertEquals(body.length, file.length());
        button.performClick();
        // Clicking the button of a finished row shows the p0 toast.
        assertEquals(activity.getString(R.string.p0), ShadowToast.getTextOfLatestToast());

        // A long click asks for confirmation; accepting removes the row, the Pump record and the
        // file itself.
        row.performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(Pump.getAllDownloadList().isEmpty());
        assertFalse(file.exists());
    }

    @Test
    public void searchShowsOnlyMatchingNamesAndDeleteThereLeavesTheOthers() throws Exception {
        for (String name : new String[] {"alpha.txt", "beta.txt", "gamma.txt"}) {
            server.enqueue(new MockResponse().setBody(name));
            Pump.newRequest(server.url("/" + name).toString(), new File(dir, name).getPath()).setId(name).submit();
            // Waiting inside the loop lets each download finish before the next is submitted,
            // since every download in the list must be FINISHED.
            waitFor(() -> Pump.getAllDownloadList().stream().allMatch(i -> i.getStatus() == DownloadInfo.Status.FINISHED));
        }
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.fo);
        Toolbar toolbar = activity.findViewById(R.id.t2);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.be).getActionView();

        // BET matches beta.txt, so the filter ignores case.
        search.setQuery("BET", false);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("beta.txt", ((TextView) row.findViewById(R.id.dl_name)).getText().toString());

        row.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the query shows the two downloads left after the delete.
        search.setQuery("", false);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, Pump.getAllDownloadList().size());
        assertFalse(new File(dir, "beta.txt").exists());
    }

    private static String label(MaterialButton button) {
        return button.getText().toString();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 rounds, about ten seconds, each sleeping 10 ms and advancing the main looper
        // 10 ms; a condition still false afterwards fails the final assertion.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }
}
