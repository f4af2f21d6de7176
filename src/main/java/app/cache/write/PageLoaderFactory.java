package app.cache.write;

import android.app.Application;
import android.content.res.Resources;

import app.cache.HtmlSource;

import app.page.files.FileMapper;

import javax.inject.Provider;

/**
 * Each get() creates a new PageLoader from the current value of every provider.
 */
public final class PageLoaderFactory implements Provider {
  public final Provider<HtmlSource> keyProvider;
  public final Provider<Application> application;
  public final Provider<FileMapper> fileMapper;
  public final Provider<Resources> resources;

  public PageLoaderFactory(
      Provider<HtmlSource> keyProvider,
      Provider<Application> application,
      Provider<FileMapper> fileMapper,
      Provider<Resources> resources) {
    this.keyProvider = keyProvider;
    this.application = application;
    this.fileMapper = fileMapper;
    this.resources = resources;
  }

  @Override
  public Object get() {
    // keyProvider, application, fileMapper and resources are passed in that order.
    return new PageLoader(keyProvider.get(), application.get(), fileMapper.get(), resources.get());
  }
}
