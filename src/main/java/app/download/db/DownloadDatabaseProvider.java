/*
 * Builds a new DownloadDatabase on each get call from the Application the injected provider
 * returns at that moment, so no instance is cached here.
 */
package app.download.db;

import android.app.Application;

import javax.inject.Provider;

public final class DownloadDatabaseProvider implements Provider<DownloadDatabase>{
   public final Provider<Application> applicationProvider;
   public DownloadDatabaseProvider(Provider<Application> applicationProvider) {
      super();
      this.applicationProvider = applicationProvider;
   }

   @Override
   public DownloadDatabase get() {
      Application app = this.applicationProvider.get();
      return new DownloadDatabase(app);
   }
}
