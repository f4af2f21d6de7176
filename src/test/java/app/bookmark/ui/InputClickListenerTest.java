/*
 * Tests two dialog click listeners against a new TabSession's WebView. The sanitizing listener
 * replaces one fixed string with another in the field, writes the result back into the field, and
 * loads it between a prefix and a suffix. The logging listener sends the text as typed, in a
 * different wrapping, and leaves the field as it was. sent() reads the URL last loaded into that
 * session's WebView.
 */
package app.bookmark.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.webview.TabSession;
import support.core.core.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class InputClickListenerTest {

    private TabSession tab;

    private TabSession tab() {
        // Creates the session and also stores it, so sent() reads the same WebView; tab() has to
        // be called before sent().
        tab = new TabSession(RuntimeEnvironment.getApplication(), null, false, null);
        return tab;
    }

    private String sent() {
        return shadowOf(tab.webView).getLastLoadedUrl();
    }

    @Test
    public void sanitizeRewritesFieldBeforeSending() {
        String from = StringDecoder.decode(4910517466418498292L);
        String to = StringDecoder.decode(4910517457828563700L);
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText("a" + from + "b");

        // Called with a null dialog and button 0, so the listener's result can depend only on the
        // field and the tab.
        new SanitizeInputClickListener(field, tab()).onClick(null, 0);

        assertEquals("a" + to + "b", field.getText().toString());
        assertEquals(StringDecoder.decode(4910517444943661812L) + "a" + to + "b" + StringDecoder.decode(4910517170065754868L), sent());
    }

    @Test
    public void logSendsFieldAsTypedAndLeavesIt() {
        String from = StringDecoder.decode(4910517466418498292L);
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText("a" + from);

        new LogInputClickListener(tab(), field).onClick(null, 0);

        assertEquals("a" + from, field.getText().toString());
        assertEquals(StringDecoder.decode(4910518750613719796L) + "a" + from + StringDecoder.decode(4910518643239537396L), sent());
    }
}
