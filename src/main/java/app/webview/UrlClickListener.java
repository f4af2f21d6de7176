package app.webview;

import android.view.View;

import web.browser.network.view.SmartScrambleChromeClient;

import F0lTz0M2JzuYv.Sriy8KWUINsrcQRtp.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm;
import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;

import app.browser.core.service.ServiceStarter;

/**
 * Starts the foreground service action for the URL captured when the listener was built, not the
 * page shown at click time.
 */
public final class UrlClickListener implements View.OnClickListener {
    public final SmartScrambleChromeClient client;
    public final String url;

    public UrlClickListener(SmartScrambleChromeClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        SmartScrambleChromeClient starter = client;
        String urlValue = url;
        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(starter, SeksoqjwjKuXKXE4oVXm.AOLbqTSRPHuAlL(4910334049840122612L));
        // The click only hands the URL on to the service starter and loads nothing here.
        starter.serviceStarter.start(ServiceStarter.ServiceActions.FOREGROUND, urlValue);
    }
}
