package app.webview;

import static lang.runtime.checks.Preconditions.checkNotNull;

import android.webkit.ValueCallback;
import support.core.core.StringDecoder;

/**
 * Any script result, including null, turns notificationsEnabled off; the value is never inspected.
 */
public final class FlagResetCallback implements ValueCallback {

  public final BrowserController context;

  public FlagResetCallback(BrowserController context) {
    this.context = context;
  }

  @Override
  public final void onReceiveValue(Object value) {
    BrowserController ctx = context;
    String token = (String) value;
    checkNotNull(ctx, StringDecoder.decode(4910252419691694836L));
    ctx.notificationsEnabled = false;
  }
}
