package app.webview;

import android.webkit.ValueCallback;

import F0lTz0M2JzuYv.Sriy8KWUINsrcQRtp.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm;
import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;

/**
 * Drops the busy flag on the controller once the asynchronous result arrives.
 */
public final class ClearFlagCallback implements ValueCallback {
    public final BrowserController controller;

    public ClearFlagCallback(BrowserController controller) {
        this.controller = controller;
    }

    @Override
    public final void onReceiveValue(Object ignored) {
        BrowserController browserController = controller;
        String value = (String) ignored;
        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(browserController, SeksoqjwjKuXKXE4oVXm.AOLbqTSRPHuAlL(4910252269367839476L));
        // The received value is not used, so the flag is reset whatever arrives.
        browserController.clearing = false;
    }
}
