package app.webview;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;

import F0lTz0M2JzuYv.Sriy8KWUINsrcQRtp.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm;
import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;

public final class HttpAuthCancelListener implements DialogInterface.OnClickListener {
    public final HttpAuthHandler authHandler;

    public HttpAuthCancelListener(HttpAuthHandler authHandler) {
        this.authHandler = authHandler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HttpAuthHandler handler = authHandler;
        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(handler, SeksoqjwjKuXKXE4oVXm.AOLbqTSRPHuAlL(4910252458346400500L));
        // Cancelling ends the pending HTTP auth request. The handler needs either proceed or
        // cancel, or the load keeps waiting.
        handler.cancel();
    }
}
