package app.webview;

import StringDecryptor.executor.ExecutorRunner;
import app.cache.CacheContext;
import javax.inject.Provider;

/**
 * Builds a new CacheTaskRunner on every get() call; nothing is cached here.
 */
public final class CompositeSupplier implements Provider {

  public final Provider<CacheContext> first;
  public final Provider<ExecutorRunner> second;
  public final Provider<ExecutorRunner> third;

  public CompositeSupplier(Provider<CacheContext> first, Provider<ExecutorRunner> second, Provider<ExecutorRunner> third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public Object get() {
    CacheContext cache = first.get();
    ExecutorRunner primaryRunner = second.get();
    ExecutorRunner secondaryRunner = third.get();
    // second supplies the primary runner, third the secondary.
    return new CacheTaskRunner(cache, primaryRunner, secondaryRunner);
  }
}
