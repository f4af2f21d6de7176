package web.browser.network.reading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import reading.dialog.HtmlBodyUpdater;
import web.browser.network.reading.activity.ReadingActivity;

@RunWith(RobolectricTestRunner.class)
public class ReadingActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedTextFileOpensAsAChapter() throws IOException {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        try (FileWriter writer = new FileWriter(new File(dir, "chapter one.txt"))) {
            writer.write("It was a dark night.");
        }
        new File(dir, "cover.png").createNewFile();

        ReadingActivity activity = Robolectric.buildActivity(ReadingActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ListView files = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(1, files.getAdapter().getCount());
        assertEquals("chapter one", files.getAdapter().getItem(0));

        files.performItemClick(null, 0, 0);
        idle();

        assertEquals("It was a dark night.", activity.mBody.getText().toString());
        assertEquals("chapter one", activity.mTitle.getText().toString());
        assertEquals("chapter one", activity.currentFileName);
    }

    @Test
    public void pageOpenedFromTheMenuShowsItsText() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("<html><body><script>x()</script><p>First <b>words</b></p></body></html>"));
        server.start();
        String url = server.url("/article").toString();

        Activity browser = Robolectric.setupActivity(Activity.class);
        ReadingActivity.opener.open(browser, url, false);
        Intent started = shadowOf(browser).getNextStartedActivity();
        ReadingActivity activity = Robolectric.buildActivity(ReadingActivity.class, started).setup().get();
        server.takeRequest();
        for (int i = 0; i < 50 && activity.mBody.getText().length() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        server.shutdown();

        assertEquals("First words", activity.mBody.getText().toString().trim());
        assertEquals(url, activity.mTitle.getText().toString());
    }

    @Test
    public void articleTextThatIsNotJsonLeavesTheBody() {
        ReadingActivity activity = Robolectric.buildActivity(ReadingActivity.class).setup().get();
        activity.mBody.setText("kept");
        new HtmlBodyUpdater("not json", activity).run();
        assertEquals("kept", activity.mBody.getText().toString());
    }
}
