package app.download.db;

import android.app.Application;

import javax.inject.Provider;

/**
 * Each get() builds a new DownloadDatabase from the injected Application, so no instance is cached
 * here.
 */
public final class DownloadDatabaseProvider implements Provider<DownloadDatabase>{
   public final Provider<Application> databaseProvider;
   public DownloadDatabaseProvider(Provider<Application> databaseProvider) {
      super();
      this.databaseProvider = databaseProvider;
   }

   @Override
   public DownloadDatabase get() {
      Application app = this.databaseProvider.get();
      return new DownloadDatabase(app);
   }
}
