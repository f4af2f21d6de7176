package app.webview;

import io.reactivex.Scheduler;
import app.browser.core.pages.store.PageData;
import javax.inject.Provider;

/**
 * Each get() builds a new PageSnapshot from fresh provider values, taken in constructor order;
 * nothing is cached between calls.
 */
public final class WebViewFactory implements Provider {
  public final Provider<PageData> sourcePageStackProvider;

  public final Provider<Scheduler> shapeUtilsProvider;

  public final Provider<Scheduler> pageHijackerProvider;

  public WebViewFactory(Provider<PageData> sourcePageStackProvider,
      Provider<Scheduler> shapeUtilsProvider,
      Provider<Scheduler> pageHijackerProvider) {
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
