/*
 * Handles the click that confirms an HTTP authentication dialog. It reads the user name and
 * password from two text fields, trims them and hands them to the waiting HttpAuthHandler, then
 * gives the controller's ParserFactory a pair of credentials. All four references are final and
 * set in the constructor, so each listener serves a single dialog and its pending request.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;
import android.widget.EditText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.browser.core.parser.ParserFactory;

/**
 * Passes the entered user name and password to the pending HTTP authentication request.
 */
public final class HttpAuthDialogListener implements DialogInterface.OnClickListener {
    public final EditText usernameField;
    public final EditText passwordField;
    public final HttpAuthHandler authHandler;
    public final BrowserController controller;

    public HttpAuthDialogListener(EditText usernameField, EditText passwordField, HttpAuthHandler authHandler, BrowserController controller) {
        this.usernameField = usernameField;
        this.passwordField = passwordField;
        this.authHandler = authHandler;
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int id) {

        // Both null checks run before any field is read, so a null handler or controller throws
        // before proceed is reached.
        Intrinsics.checkNotNullParameter(authHandler,
                support.core.core.StringDecoder.decode(4910252758994111220L));

        Intrinsics.checkNotNullParameter(this.controller,
                support.core.core.StringDecoder.decode(4910252720339405556L));

        String username = usernameField.getText().toString();
        String password = passwordField.getText().toString();
        // Both values pass through StringsKt.trim before proceed, so the handler gets the
        // resulting strings, not the raw field text.
        authHandler.proceed(StringsKt.trim(username).toString(),
                StringsKt.trim(password).toString());

        ParserFactory parserFactory = this.controller.parserFactory;
        // The factory can still be unset here; it is then reported as an uninitialized property,
        // after proceed has already run.
        if (parserFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException(
                    support.core.core.StringDecoder.decode(4910310032383003380L));
            throw null;
        }
        // These credentials are decoded constants, not the trimmed field values sent to proceed
        // above.
        parserFactory.setCredentials(support.core.core.StringDecoder.decode(4910252690274634484L),
                support.core.core.StringDecoder.decode(4910252591490386676L));
    }
}
