/*
 * Injection provider that builds a CacheTaskRunner. Each get() call asks the three stored
 * providers for one CacheContext and two ExecutorRunner values, then passes them to the runner's
 * constructor.
 */
package app.webview;

import StringDecryptor.executor.ExecutorRunner;
import app.cache.CacheContext;
import javax.inject.Provider;

public final class CompositeSupplier implements Provider {

  public final Provider<CacheContext> pageProvider;
  public final Provider<ExecutorRunner> primaryRunnerProvider;
  public final Provider<ExecutorRunner> secondaryRunnerProvider;

  public CompositeSupplier(Provider<CacheContext> pageProvider, Provider<ExecutorRunner> primaryRunnerProvider, Provider<ExecutorRunner> secondaryRunnerProvider) {
    this.pageProvider = pageProvider;
    this.primaryRunnerProvider = primaryRunnerProvider;
    this.secondaryRunnerProvider = secondaryRunnerProvider;
  }

  @Override
  public Object get() {
    CacheContext cache = pageProvider.get();
    ExecutorRunner primaryRunner = primaryRunnerProvider.get();
    ExecutorRunner secondaryRunner = secondaryRunnerProvider.get();
    // Both runners have the same type, so swapping them here would still compile. Keep the
    // primary-then-secondary order.
    return new CacheTaskRunner(cache, primaryRunner, secondaryRunner);
  }
}
