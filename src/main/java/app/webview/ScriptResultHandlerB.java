/*
 * Takes a WebView script result that holds an accent value, strips its enclosing quotes and stores
 * it in the app settings. It then starts a second script in the same WebView whose result is
 * ignored.
 */
package app.webview;

import static lang.runtime.checks.Preconditions.checkNotNull;
import static lang.runtime.checks.Preconditions.checkNotNullExpressionValue;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import app.settings.AppSettings;
import support.core.core.StringDecoder;

public final class ScriptResultHandlerB implements ValueCallback {

  public final BrowserController controller;
  public final WebView webView;

  public ScriptResultHandlerB(BrowserController controller, WebView webView) {
    this.controller = controller;
    this.webView = webView;
  }

  @Override
  public final void onReceiveValue(Object value) {
    WebView view = webView;
    String accent = (String) value;
    checkNotNull(controller, StringDecoder.decode(4910256044644092660L));
    checkNotNull(view, StringDecoder.decode(4910256014579321588L));
    AppSettings settings = controller.getSettings();
    // Two characters are trimmed, so a quoted "blue" of six characters becomes blue. An empty or
    // one-character result makes substring throw, which leaves the setting unchanged.
    checkNotNullExpressionValue(accent, StringDecoder.decode(4910255988809517812L));
    // The script result is a JSON-quoted string; drop the surrounding quotes.
    String cleaned = accent.substring(1, accent.length() - 1);
    checkNotNullExpressionValue(cleaned, StringDecoder.decode(4910255975924615924L));
    checkNotNull(cleaned, StringDecoder.decode(4910426194068490996L));
    // Store through the settings' property delegate.
    settings.accent.setValue(settings, AppSettings.delegatedProperties[84], cleaned);
    // The second script starts only once the accent has been written, so any exception above
    // prevents it.
    view.evaluateJavascript(StringDecoder.decode(4910255756881283828L), NoOpStringCallbackC.INSTANCE);
  }
}
