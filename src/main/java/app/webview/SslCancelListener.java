/*
 * Cancels a pending SSL error handler when its dialog is cancelled, so the request that raised the
 * error does not go ahead.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;
import support.core.core.StringDecoder;

public final class SslCancelListener implements DialogInterface.OnCancelListener {
    public final SslErrorHandler sslHandler;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        SslErrorHandler sslErrorHandler = this.sslHandler;
        // A null handler from the constructor throws here before cancel() is reached.
        Intrinsics.checkNotNullParameter(sslErrorHandler, StringDecoder.decode(4910252239303068404L));
        sslErrorHandler.cancel();
    }

    public SslCancelListener(SslErrorHandler sslErrorHandler) {
        this.sslHandler = sslErrorHandler;
    }
}
