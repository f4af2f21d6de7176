package app.webview;

import static lang.runtime.checks.Preconditions.checkNotNull;

import android.webkit.ValueCallback;
import support.core.core.StringDecoder;

/**
 * Any script result, including null, turns reflowPending off; the value is never inspected.
 */
public final class FlagResetCallback implements ValueCallback {

  public final BrowserController controller;

  public FlagResetCallback(BrowserController controller) {
    this.controller = controller;
  }

  @Override
  public final void onReceiveValue(Object value) {
    String token = (String) value;
    checkNotNull(controller, StringDecoder.decode(4910252419691694836L));
    controller.reflowPending = false;
  }
}
