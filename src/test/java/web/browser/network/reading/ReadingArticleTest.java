/*
 * Checks the reader in two ways. A page opened through ReadingActivity.opener is fetched from a
 * local server and shown as plain text with its tags removed. An HtmlBodyUpdater given input that
 * is not JSON leaves the body as it was.
 */
package web.browser.network.reading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import reading.dialog.HtmlBodyUpdater;
import web.browser.network.reading.activity.ReadingActivity;

@RunWith(RobolectricTestRunner.class)
public class ReadingArticleTest {

    @Test
    public void pageOpenedFromTheMenuShowsItsText() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body><p>First <b>words</b></p></body></html>"));
        server.start();
        Activity browser = Robolectric.setupActivity(Activity.class);

        // The opener only starts ReadingActivity, so the returned intent is used to build the real
        // reader.
        ReadingActivity.opener.open(browser, server.url("/article").toString(), false);
        Intent started = shadowOf(browser).getNextStartedActivity();
        ReadingActivity reader = Robolectric.buildActivity(ReadingActivity.class, started).setup().get();
        // Blocks until the reader has requested the page. The poll below then only waits for the
        // text to reach the main thread.
        server.takeRequest();
        // At most 50 rounds of 50 ms, stopping once the body has any text.
        for (int i = 0; i < 50 && reader.mBody.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.shutdown();

        // "<p>First <b>words</b></p>" becomes "First words"; trim drops the whitespace left by the
        // removed block tags.
        assertEquals("First words", reader.mBody.getText().toString().trim());
    }

    @Test
    public void articleTextThatIsNotJsonLeavesTheBody() {
        ReadingActivity reader = Robolectric.buildActivity(ReadingActivity.class).setup().get();
        reader.mBody.setText("kept");
        // Run directly on the current thread, so the check below needs no waiting.
        new HtmlBodyUpdater("not json", reader).run();
        assertEquals("kept", reader.mBody.getText().toString());
    }
}
