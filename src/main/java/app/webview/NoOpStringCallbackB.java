/*
 * Singleton script callback that casts the returned value to String and then ignores it.
 */
package app.webview;

import android.webkit.ValueCallback;

public final class NoOpStringCallbackB implements ValueCallback {

  public static final NoOpStringCallbackB INSTANCE = new NoOpStringCallbackB();

  @Override
  public final void onReceiveValue(Object value) {
    String body = (String) value;
  }
}
