/*
 * Takes a WebView script result that holds a font family and stores it in the app settings without
 * its quotes. It then runs a follow-up script in the same WebView and discards that script's
 * result.
 */
package app.webview;

import static lang.runtime.checks.Preconditions.checkNotNull;
import static lang.runtime.checks.Preconditions.checkNotNullExpressionValue;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import app.settings.AppSettings;
import support.core.core.StringDecoder;

public final class ScriptResultHandlerA implements ValueCallback {

  public final BrowserController controller;
  public final WebView webView;

  public ScriptResultHandlerA(BrowserController controller, WebView webView) {
    this.controller = controller;
    this.webView = webView;
  }

  @Override
  public final void onReceiveValue(Object value) {
    WebView view = webView;
    String fontFamily = (String) value;
    checkNotNull(controller, StringDecoder.decode(4910257917249833716L));
    checkNotNull(view, StringDecoder.decode(4910257887185062644L));
    AppSettings settings = controller.getSettings();
    // The seven-character result "Serif", quotes included, becomes the five characters Serif. A
    // result shorter than two characters makes substring throw StringIndexOutOfBoundsException,
    // and then nothing is stored.
    checkNotNullExpressionValue(fontFamily, StringDecoder.decode(4910257861415258868L));
    // The script result is a JSON-quoted string; drop the surrounding quotes.
    String cleaned = fontFamily.substring(1, fontFamily.length() - 1);
    checkNotNullExpressionValue(cleaned, StringDecoder.decode(4910257848530356980L));
    checkNotNull(cleaned, StringDecoder.decode(4910426262787967732L));
    // Store through the settings' property delegate.
    settings.fontFamily.setValue(settings, AppSettings.delegatedProperties[82], cleaned);
    // The follow-up script runs only after the setting has been stored, so a throw in any earlier
    // step skips it.
    view.evaluateJavascript(StringDecoder.decode(4910257629487024884L), NoOpStringCallbackB.INSTANCE);
  }
}
