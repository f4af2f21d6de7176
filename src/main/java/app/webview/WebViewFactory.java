package app.webview;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.vGuj1SIMhbwk7XgrmO8;
import app.browser.core.pages.store.PageData;
import javax.inject.Provider;

/**
 * Each get() builds a new PageSnapshot from fresh provider values, taken in constructor order;
 * nothing is cached between calls.
 */
public final class WebViewFactory implements Provider {
  public final Provider<PageData> sourcePageStackProvider;

  public final Provider<vGuj1SIMhbwk7XgrmO8> shapeUtilsProvider;

  public final Provider<vGuj1SIMhbwk7XgrmO8> pageHijackerProvider;

  public WebViewFactory(Provider<PageData> sourcePageStackProvider,
      Provider<vGuj1SIMhbwk7XgrmO8> shapeUtilsProvider,
      Provider<vGuj1SIMhbwk7XgrmO8> pageHijackerProvider) {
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
