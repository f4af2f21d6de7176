/*
 * Joins the stored string array into one text and shows it with the label in a two-button dialog
 * on the chrome client's activity. The positive, negative and close actions each wrap the same
 * owner function. The task holds all its inputs from construction, so run() needs no arguments.
 */
package app.webview;

import app.dialog.DialogButton;
import app.browser.base.dialog.DialogUtil;
import com.xxnxx.simontok.browser.sarjan.R;

import kotlin.jvm.internal.Intrinsics;
import support.core.core.StringDecoder;
import util.text.PrefsStore;
import web.browser.network.view.SmartScrambleChromeClient;

public final class StringJoinTask implements Runnable {
    public final String[] parts;
    public final SmartScrambleChromeClient client;
    public final String label;
    public final kotlin.jvm.functions.Function1 owner;

    @Override
    public final void run() {
        SmartScrambleChromeClient chromeClient = this.client;
        kotlin.jvm.functions.Function1 owner = this.owner;
        // All four captured values are checked first; any null throws NullPointerException before
        // anything is joined or shown.
        Intrinsics.checkNotNullParameter(parts, StringDecoder.decode(4910330485017266932L));
        Intrinsics.checkNotNullParameter(chromeClient, StringDecoder.decode(4910330437772626676L));
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(4910330407707855604L));
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(4910330373348117236L));
        // The separator is decoded once and reused between every pair of parts.
        String separator = StringDecoder.decode(4910330334693411572L);
        // These checks belong to a join with an empty prefix and postfix, so the result has no
        // surrounding text; no element limit is applied, so the truncation marker is never used.
        Intrinsics.checkNotNullParameter(parts, "<this>");
        Intrinsics.checkNotNullParameter(separator, "separator");
        Intrinsics.checkNotNullParameter("", "prefix");
        Intrinsics.checkNotNullParameter("", "postfix");
        Intrinsics.checkNotNullParameter("...", "truncated");
        StringBuilder stringBuilder = new StringBuilder();
        Intrinsics.checkNotNullParameter(parts, "<this>");
        Intrinsics.checkNotNullParameter(stringBuilder, "buffer");
        Intrinsics.checkNotNullParameter(separator, "separator");
        Intrinsics.checkNotNullParameter("", "prefix");
        Intrinsics.checkNotNullParameter("", "postfix");
        Intrinsics.checkNotNullParameter("...", "truncated");
        // Join the parts with the decoded separator
        stringBuilder.append("");
        // The counter puts the separator before every part except the first: parts [a, b, c] give
        // a, sep, b, sep, c. An empty array gives an empty string.
        int count = 0;
        for (String part : parts) {
            if (++count > 1) {
                stringBuilder.append(separator);
            }
            // Each part goes through PrefsStore.appendElement with a null transform.
            PrefsStore.appendElement(stringBuilder, part, null);
        }
        stringBuilder.append("");
        String joined = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(joined, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
        // The label and the joined text are passed together as one argument array alongside two
        // string resources. The two buttons differ only in their text resource and in which action
        // wraps the owner.
        DialogUtil.show(chromeClient.activity, R.string.p3, R.string.jt, new Object[]{label, joined}, new DialogButton(null, null, R.string.a6, false, new PositiveButtonAction(owner), 11), new DialogButton(null, null, R.string.ah, false, new NegativeButtonAction(owner), 11), new DialogCloseAction(owner));
    }

    public StringJoinTask(String[] s, SmartScrambleChromeClient chromeClient, String label, kotlin.jvm.functions.Function1 owner) {
        this.parts = s;
        this.client = chromeClient;
        this.label = label;
        this.owner = owner;
    }
}
