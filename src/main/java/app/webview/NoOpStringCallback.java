/*
 * Shared stateless WebView script callback that casts each result to String and then discards it.
 */
package app.webview;

import android.webkit.ValueCallback;

public final class NoOpStringCallback implements ValueCallback {

  public static final NoOpStringCallback INSTANCE = new NoOpStringCallback();

  @Override
  public final void onReceiveValue(Object value) {
    String result = (String) value;
  }
}
