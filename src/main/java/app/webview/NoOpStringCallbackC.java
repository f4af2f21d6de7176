/*
 * Singleton ValueCallback used where a script result is not needed. It casts the value to String
 * and drops it.
 */
package app.webview;

import android.webkit.ValueCallback;

public final class NoOpStringCallbackC implements ValueCallback {

  public static final NoOpStringCallbackC INSTANCE = new NoOpStringCallbackC();

  @Override
  public final void onReceiveValue(Object value) {
    String key = (String) value;
  }
}
