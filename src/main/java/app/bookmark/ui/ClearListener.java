/*
 * Replaces the cookies of the tab's current page with the text typed into the editor, then reloads
 * the tab. The click first expires each cookie name the cookie manager reports for the address. It
 * then sets each non-blank, semicolon-separated piece of the input, flushes the changes and
 * reloads.
 */
package app.bookmark.ui;

import android.content.DialogInterface;
import android.webkit.CookieManager;
import android.widget.EditText;

import app.webview.TabSession;

/**
 * The cookie editor's button: clears the page's cookies and sets the edited ones in their place,
 * then reloads the page with them.
 */
public final class ClearListener implements DialogInterface.OnClickListener {
    public final EditText inputField;
    public final TabSession tab;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CookieManager cookies = CookieManager.getInstance();
        String url = tab.currentUrl();
        String old = cookies.getCookie(url);
        if (old != null) {
            for (String cookie : old.split(";")) {
                // Setting a name with an empty value and a 1970 expiry removes that cookie. The
                // split with limit 2 keeps only the name, so "a=b=c" expires "a".
                cookies.setCookie(url, cookie.split("=", 2)[0].trim() + "=; Expires=Thu, 01 Jan 1970 00:00:00 GMT");
            }
        }
        // Blank pieces are skipped, such as the empty one after a trailing semicolon in "a=1;".
        for (String cookie : inputField.getText().toString().split(";")) {
            if (!cookie.trim().isEmpty()) {
                cookies.setCookie(url, cookie.trim());
            }
        }
        // Flushing persists the removals and new cookies before the reload.
        cookies.flush();
        tab.reload();
    }

    public ClearListener(EditText editText, TabSession tabSession) {
        this.inputField = editText;
        this.tab = tabSession;
    }
}
