package app.webview.network;

import pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm;

public final class ConnectivityHelper implements SeksoqjwjKuXKXE4oVXm {
  /**
   * Returns a new NetworkImpl on every call. Only the factory itself is shared.
   */
  @Override
  public Object get() {
    return new NetworkImpl();
  }

  public static final class InstanceHolder {
    public static final ConnectivityHelper INSTANCE = new ConnectivityHelper();
  }
}
