/*
 * Dialog button handler that replaces every occurrence of one fixed string with another in the
 * field's text. It puts the result back in the field, then sends it to the tab's session, wrapped
 * between two fixed strings.
 */
package app.bookmark.ui;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;

import app.webview.TabSession;

public final class SanitizeInputClickListener implements DialogInterface.OnClickListener {
    public final EditText inputField;
    public final TabSession tab;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditText editText = this.inputField;
        TabSession tabSession = this.tab;
        Editable editable = editText.getText();
        String text;
        String sanitized;
        // If the Editable or its string is null, the field is set to null, which leaves it empty.
        if (editable != null && (text = editable.toString()) != null) {
            // The final false makes the match case-sensitive.
            sanitized = kotlin.text.StringsKt.replace(text,
                    support.core.core.StringDecoder.decode(4910517466418498292L),
                    support.core.core.StringDecoder.decode(4910517457828563700L),
                    false);
        } else {
            sanitized = null;
        }
        editText.setText(sanitized);
        // getText is read again after setText, so the sent text is the replaced version the field
        // now holds.
        tabSession.send(support.core.core.StringDecoder.decode(4910517444943661812L)
                + editText.getText()
                + support.core.core.StringDecoder.decode(4910517170065754868L));
    }

    public SanitizeInputClickListener(EditText editText, TabSession tabSession) {
        this.inputField = editText;
        this.tab = tabSession;
    }
}
