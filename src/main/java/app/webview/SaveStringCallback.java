/*
 * Script-result callback that saves the returned string into a private SharedPreferences file
 * named by AdConfig.lastError, under a fixed key. It reaches the preferences through the context
 * of the given controller.
 */
package app.webview;

import static lang.runtime.checks.Preconditions.checkNotNull;
import static lang.runtime.checks.Preconditions.checkNotNullExpressionValue;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.ValueCallback;
import ads.nativead.AdConfig;
import support.core.core.StringDecoder;

public final class SaveStringCallback implements ValueCallback {

  public final BrowserController controller;

  public SaveStringCallback(BrowserController controller) {
    this.controller = controller;
  }

  @Override
  public final void onReceiveValue(Object value) {
    String result = (String) value;
    checkNotNull(controller, StringDecoder.decode(4910259240099760884L));
    SharedPreferences.Editor editor = controller.context.getSharedPreferences(AdConfig.lastError, Context.MODE_PRIVATE).edit();
    checkNotNullExpressionValue(editor, StringDecoder.decode(4910259210034989812L));
    editor.putString(StringDecoder.decode(4910258990991657716L), result);
    // apply() updates memory at once and writes to disk in the background. Each result replaces
    // the previous one, and a null result removes the key.
    editor.apply();
  }
}
