/*
 * Cancels the captured HTTP authentication request when a dialog button is pressed.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;

import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class HttpAuthCancelListener implements DialogInterface.OnClickListener {
    public final HttpAuthHandler authHandler;

    public HttpAuthCancelListener(HttpAuthHandler authHandler) {
        this.authHandler = authHandler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HttpAuthHandler handler = authHandler;
        // A null handler throws here, before cancel is reached.
        Intrinsics.checkNotNullParameter(handler, StringDecoder.decode(4910252458346400500L));
        // Tells the WebView to abandon this authentication request; the dialog and button index
        // are unused.
        handler.cancel();
    }
}
