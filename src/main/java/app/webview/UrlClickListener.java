/*
 * Asks the chrome client's service starter to run its foreground action for the captured URL when
 * a view is clicked.
 */
package app.webview;

import android.view.View;

import web.browser.network.view.SmartScrambleChromeClient;

import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import app.browser.core.service.ServiceStarter;

public final class UrlClickListener implements View.OnClickListener {
    public final SmartScrambleChromeClient client;
    public final String url;

    public UrlClickListener(SmartScrambleChromeClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        SmartScrambleChromeClient chromeClient = client;
        String urlValue = url;
        Intrinsics.checkNotNullParameter(chromeClient, StringDecoder.decode(4910334049840122612L));
        // Only the client was null-checked, so a null url is passed to the starter unchanged.
        chromeClient.serviceStarter.start(ServiceStarter.ServiceActions.FOREGROUND, urlValue);
    }
}
