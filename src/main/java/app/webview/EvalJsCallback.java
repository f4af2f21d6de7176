/*
 * Handles the result of a WebView script run. The returned JSON string is unquoted and saved into
 * the controller's AppSettings, and then a follow-up script is run whose result is ignored. Both
 * constructor arguments are checked for null on every callback before use.
 */
package app.webview;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import app.settings.AppSettings;
import support.core.core.StringDecoder;
import lang.runtime.checks.Preconditions;

public final class EvalJsCallback implements ValueCallback {
    public final BrowserController controller;
    public final WebView webView;

    public EvalJsCallback(BrowserController controller, WebView webView) {
        this.controller = controller;
        this.webView = webView;
    }

    @Override
    public final void onReceiveValue(Object result) {
        BrowserController controller = this.controller;
        WebView webView = this.webView;
        String value = (String) result;
        Preconditions.checkNotNull(controller, StringDecoder.decode(4910256980946963188L));
        Preconditions.checkNotNull(webView, StringDecoder.decode(4910256950882192116L));
        AppSettings appSettings = controller.getSettings();
        // The substring below expects at least two characters, as in a quoted JSON string; a
        // shorter result makes it throw.
        Preconditions.checkNotNullExpressionValue(value, StringDecoder.decode(4910256925112388340L));
        // strip the surrounding JSON quotes
        Preconditions.checkNotNullExpressionValue(value = value.substring(1, value.length() - 1), StringDecoder.decode(4910256912227486452L));
        Preconditions.checkNotNull(value, StringDecoder.decode(4910426228428229364L));
        // The value is stored under entry 83 of AppSettings.delegatedProperties, written through
        // that settings object's own scriptValue delegate.
        appSettings.scriptValue.setValue(appSettings, AppSettings.delegatedProperties[83], value);
        // This runs only after the value is stored, and NoOpStringCallback receives its result.
        webView.evaluateJavascript(StringDecoder.decode(4910256693184154356L), NoOpStringCallback.INSTANCE);
    }
}
