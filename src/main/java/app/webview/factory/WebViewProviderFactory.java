/*
 * Hands out a new WebViewImpl on every get call, while the nested holder keeps one shared factory.
 */
package app.webview.factory;

import javax.inject.Provider;

public final class WebViewProviderFactory implements Provider {
  @Override
  public Object get() {
    return new WebViewImpl();
  }

  public static final class InstanceHolder {
    public static final WebViewProviderFactory INSTANCE = new WebViewProviderFactory();
  }
}
