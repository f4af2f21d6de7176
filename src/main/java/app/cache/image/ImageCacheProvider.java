/*
 * Builds an ImageCache on demand from six injected providers. It pulls one value from each
 * provider only when get is called, and each call to get constructs a new ImageCache.
 */
package app.cache.image;

import android.app.Application;

import app.uri.Uri;

import StringDecryptor.core.ExecutorRunner;

import app.data.source.FileSource;

import javax.inject.Provider;

public final class ImageCacheProvider implements Provider {
  /**
   * These are stored as providers rather than values, so nothing is resolved at construction; a
   * failing provider surfaces from get, not from the constructor.
   */
  public final Provider<Application> application;
  public final Provider<FileSource> store;
  public final Provider<Uri> favicons;
  public final Provider<ExecutorRunner> ioScheduler;
  public final Provider<ExecutorRunner> mainScheduler;
  public final Provider<TextSource> template;

  public ImageCacheProvider(
      Provider<Application> application,
      Provider<FileSource> store,
      Provider<Uri> favicons,
      Provider<ExecutorRunner> ioScheduler,
      Provider<ExecutorRunner> mainScheduler,
      Provider<TextSource> template) {
    this.application = application;
    this.store = store;
    this.favicons = favicons;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.template = template;
  }

  @Override
  public Object get() {
    // ioScheduler and mainScheduler have the same type, so swapping their order here would still
    // compile and silently swap their roles.
    return new ImageCache(
        application.get(), store.get(), favicons.get(), ioScheduler.get(), mainScheduler.get(), template.get());
  }
}
