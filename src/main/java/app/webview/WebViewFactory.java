package app.webview;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.vGuj1SIMhbwk7XgrmO8;
import app.browser.core.pages.store.PageData;
import pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm;

/**
 * Each get() builds a new PageSnapshot from fresh provider values, taken in constructor order;
 * nothing is cached between calls.
 */
public final class WebViewFactory implements SeksoqjwjKuXKXE4oVXm {
  public final SeksoqjwjKuXKXE4oVXm<PageData> sourcePageStackProvider;

  public final SeksoqjwjKuXKXE4oVXm<vGuj1SIMhbwk7XgrmO8> shapeUtilsProvider;

  public final SeksoqjwjKuXKXE4oVXm<vGuj1SIMhbwk7XgrmO8> pageHijackerProvider;

  public WebViewFactory(SeksoqjwjKuXKXE4oVXm<PageData> sourcePageStackProvider,
      SeksoqjwjKuXKXE4oVXm<vGuj1SIMhbwk7XgrmO8> shapeUtilsProvider,
      SeksoqjwjKuXKXE4oVXm<vGuj1SIMhbwk7XgrmO8> pageHijackerProvider) {
    this.sourcePageStackProvider = sourcePageStackProvider;
    this.shapeUtilsProvider = shapeUtilsProvider;
    this.pageHijackerProvider = pageHijackerProvider;
  }

  @Override
  public Object get() {
    return new PageSnapshot(
		sourcePageStackProvider.get(),
		shapeUtilsProvider.get(),
		pageHijackerProvider.get());
  }
}
