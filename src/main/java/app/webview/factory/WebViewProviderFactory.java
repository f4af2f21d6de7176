package app.webview.factory;

import pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm;

public final class WebViewProviderFactory implements SeksoqjwjKuXKXE4oVXm {
  /**
   * Returns a new WebViewImpl on every call. Only the factory itself is shared.
   */
  @Override
  public Object get() {
    return new WebViewImpl();
  }

  public static final class InstanceHolder {
    public static final WebViewProviderFactory INSTANCE = new WebViewProviderFactory();
  }
}
