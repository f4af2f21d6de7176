/*
 * Supplies a PageLoader assembled from four injected providers. Each provider is resolved only
 * when get is called, so every call yields a new PageLoader.
 */
package app.cache.write;

import android.app.Application;
import android.content.res.Resources;

import app.cache.HtmlSource;

import app.page.files.FileMapper;

import javax.inject.Provider;

public final class PageLoaderFactory implements Provider {
  public final Provider<HtmlSource> sourceProvider;
  public final Provider<Application> application;
  public final Provider<FileMapper> fileMapper;
  public final Provider<Resources> resources;

  public PageLoaderFactory(
      Provider<HtmlSource> sourceProvider,
      Provider<Application> application,
      Provider<FileMapper> fileMapper,
      Provider<Resources> resources) {
    this.sourceProvider = sourceProvider;
    this.application = application;
    this.fileMapper = fileMapper;
    this.resources = resources;
  }

  /**
   * Nothing is cached between calls, and a provider that throws makes get throw before any
   * PageLoader exists.
   */
  @Override
  public Object get() {
    // sourceProvider, application, fileMapper and resources are passed in that order.
    return new PageLoader(sourceProvider.get(), application.get(), fileMapper.get(), resources.get());
  }
}
