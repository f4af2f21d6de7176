/*
 * Applies a new zoom level. It records the scale on the controller, then evaluates a page script
 * that carries the scale relative to the controller's initial scale. FlagResetCallback receives
 * the script result. The controller's script source must be set before this runs, or it throws.
 */
package app.webview;

import android.webkit.WebView;

import app.script.ScriptSource;
import kotlin.jvm.internal.Intrinsics;
import support.core.core.StringDecoder;

public final class ZoomScriptRunnable implements Runnable {
    public final BrowserController controller;
    public final float scale;
    public final WebView webView;

    @Override
    public final void run() {
        WebView webView = this.webView;
        Intrinsics.checkNotNullParameter(controller, StringDecoder.decode(4910252389626923764L));
        Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(4910252359562152692L));
        // The scale is stored before the script is built, so currentScale changes even when the
        // script source is missing and the method throws below.
        controller.currentScale = scale;
        // Scale relative to the initial one, passed to the page script
        float relativeScale = scale / controller.initialScale;
        StringBuilder stringBuilder = new StringBuilder();
        ScriptSource scriptSource = controller.scriptSource;
        // An unset script source throws UninitializedPropertyAccessException, and no script is
        // evaluated.
        if (scriptSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(4910309967958493940L));
            throw null;
        }
        stringBuilder.append(scriptSource.getPrefix());
        String suffix = StringDecoder.decode(4910252333792348916L);
        // The script text is the source's prefix, then the relative scale as text (for example
        // 2.0), then the decoded suffix.
        webView.evaluateJavascript(stringBuilder.append(relativeScale).append(suffix).toString(), new FlagResetCallback(controller));
    }

    public ZoomScriptRunnable(BrowserController controller, float scale, WebView webView) {
        this.controller = controller;
        this.scale = scale;
        this.webView = webView;
    }
}
