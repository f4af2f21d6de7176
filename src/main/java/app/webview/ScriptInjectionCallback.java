/*
 * Receives the result of a probe script and unquotes it. Only when it matches a fixed decoded
 * value does it inject four further scripts, each with its own result callback. It then schedules
 * SettingsRunnable, which tells the controller's page callback that injection finished.
 */
package app.webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import support.core.core.StringDecoder;
import lang.runtime.checks.Preconditions;

public final class ScriptInjectionCallback implements ValueCallback {
    public final WebView webView;
    public final BrowserController controller;

    public ScriptInjectionCallback(WebView webView, BrowserController controller) {
        this.webView = webView;
        this.controller = controller;
    }

    @Override
    public final void onReceiveValue(Object result) {
        String value = (String) result;
        Preconditions.checkNotNull(this.webView, StringDecoder.decode(4910255078276451060L));
        Preconditions.checkNotNull(this.controller, StringDecoder.decode(4910255052506647284L));
        StringDecoder.decode(4910255022441876212L);
        // A quoted JSON string of at least two characters is expected; shorter input makes the
        // substring throw.
        Preconditions.checkNotNullExpressionValue(value, StringDecoder.decode(4910254983787170548L));
        // strip the surrounding JSON quotes
        Preconditions.checkNotNullExpressionValue(value = value.substring(1, value.length() - 1), StringDecoder.decode(4910254970902268660L));
        if (Preconditions.areEqual(value, StringDecoder.decode(4910254751858936564L))) {
            // evaluateJavascript returns at once, and each handler gets its result later on the
            // main thread.
            this.webView.evaluateJavascript(StringDecoder.decode(4910254734679067380L), new SaveStringCallback(this.controller));
            this.webView.evaluateJavascript(StringDecoder.decode(4910254214988024564L), new ScriptResultHandlerA(this.controller, this.webView));
            this.webView.evaluateJavascript(StringDecoder.decode(4910253729656720116L), new EvalJsCallback(this.controller, this.webView));
            this.webView.evaluateJavascript(StringDecoder.decode(4910253244325415668L), new ScriptResultHandlerB(this.controller, this.webView));
            // The fixed 100 ms delay, not the completion of the four callbacks, decides when
            // injection is reported finished.
            new Handler(Looper.getMainLooper()).postDelayed(new SettingsRunnable(this.controller), 100L);
        }
    }
}
