package app.webview;

import android.webkit.WebView;

import app.script.ScriptSource;
import kotlin.jvm.internal.Intrinsics;
import support.core.core.StringDecoder;

public final class ZoomScriptRunnable implements Runnable {
    public final BrowserController state;
    public final float scale;
    public final WebView webView;

    @Override
    public final void run() {
        BrowserController handler = this.state;
        float f = this.scale;
        WebView webView = this.webView;
        Intrinsics.checkNotNullParameter(handler, StringDecoder.decode(4910252389626923764L));
        Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(4910252359562152692L));
        handler.currentScale = f;
        // Scale relative to the initial one, passed to the page script
        float f2 = f / handler.initialScale;
        StringBuilder stringBuilder = new StringBuilder();
        ScriptSource scriptSource = handler.scriptSource;
        if (scriptSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(4910309967958493940L));
            throw null;
        }
        stringBuilder.append(scriptSource.getPrefix());
        String string2 = StringDecoder.decode(4910252333792348916L);
        webView.evaluateJavascript(stringBuilder.append(f2).append(string2).toString(), new FlagResetCallback(handler));
    }

    public ZoomScriptRunnable(BrowserController handler, float f, WebView webView) {
        this.state = handler;
        this.scale = f;
        this.webView = webView;
    }
}
