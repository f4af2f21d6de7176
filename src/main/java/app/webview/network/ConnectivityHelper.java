/*
 * Returns a new NetworkImpl on every get call, while InstanceHolder supplies one shared instance
 * of this provider.
 */
package app.webview.network;

import javax.inject.Provider;

public final class ConnectivityHelper implements Provider {
  @Override
  public Object get() {
    return new NetworkImpl();
  }

  public static final class InstanceHolder {
    public static final ConnectivityHelper INSTANCE = new ConnectivityHelper();
  }
}
