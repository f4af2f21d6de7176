/*
 * Each get call asks all three providers afresh and builds a new PageSnapshot from the PageData
 * and the two Schedulers, passed in the order page, runner, main runner. Nothing is cached between
 * calls.
 */
package app.webview;

import io.reactivex.Scheduler;
import app.browser.core.pages.store.PageData;
import javax.inject.Provider;

public final class WebViewFactory implements Provider {
  public final Provider<PageData> pageProvider;

  public final Provider<Scheduler> runnerProvider;

  public final Provider<Scheduler> mainRunnerProvider;

  public WebViewFactory(Provider<PageData> pageProvider,
      Provider<Scheduler> runnerProvider,
      Provider<Scheduler> mainRunnerProvider) {
    this.pageProvider = pageProvider;
    this.runnerProvider = runnerProvider;
    this.mainRunnerProvider = mainRunnerProvider;
  }

  @Override
  public Object get() {
    return new PageSnapshot(
		pageProvider.get(),
		runnerProvider.get(),
		mainRunnerProvider.get());
  }
}
