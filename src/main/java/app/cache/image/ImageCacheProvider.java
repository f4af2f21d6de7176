package app.cache.image;

import android.app.Application;

import app.uri.Uri;

import StringDecryptor.core.ExecutorRunner;

import app.data.source.FileSource;

import javax.inject.Provider;

/**
 * Each get() builds a new ImageCache from the current value of all six providers, so nothing is
 * shared between calls unless a provider itself shares it.
 */
public final class ImageCacheProvider implements Provider {
  public final Provider<Application> application;
  public final Provider<FileSource> store;
  public final Provider<Uri> fileMapper;
  public final Provider<ExecutorRunner> loader;
  public final Provider<ExecutorRunner> cleaner;
  public final Provider<TextSource> config;

  public ImageCacheProvider(
      Provider<Application> application,
      Provider<FileSource> store,
      Provider<Uri> fileMapper,
      Provider<ExecutorRunner> loader,
      Provider<ExecutorRunner> cleaner,
      Provider<TextSource> config) {
    this.application = application;
    this.store = store;
    this.fileMapper = fileMapper;
    this.loader = loader;
    this.cleaner = cleaner;
    this.config = config;
  }

  @Override
  public Object get() {
    // loader and cleaner have the same type, so swapping their order here would still compile and
    // silently swap their roles.
    return new ImageCache(
        application.get(), store.get(), fileMapper.get(), loader.get(), cleaner.get(), config.get());
  }
}
