/*
 * Dialog button handler that sends the field's text to the tab's session, wrapped between two
 * fixed encoded strings.
 */
package app.bookmark.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import app.webview.TabSession;

public final class LogInputClickListener implements DialogInterface.OnClickListener {
    public final TabSession tab;
    public final EditText inputField;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TabSession tabSession = this.tab;
        EditText editText = this.inputField;
        // The text is read when the button is clicked, not when the listener is built. The dialog
        // and button index arguments are ignored.
        tabSession.send(support.core.core.StringDecoder.decode(4910518750613719796L)
                + editText.getText()
                + support.core.core.StringDecoder.decode(4910518643239537396L));
    }

    public LogInputClickListener(TabSession tabSession, EditText editText) {
        this.tab = tabSession;
        this.inputField = editText;
    }
}
