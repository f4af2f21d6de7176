package app.download.db;

import android.app.Application;

import pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm;

/**
 * Each get() builds a new DownloadDatabase from the injected Application, so no instance is cached
 * here.
 */
public final class DownloadDatabaseProvider implements SeksoqjwjKuXKXE4oVXm<DownloadDatabase>{
   public final SeksoqjwjKuXKXE4oVXm<Application> databaseProvider;
   public DownloadDatabaseProvider(SeksoqjwjKuXKXE4oVXm<Application> databaseProvider) {
      super();
      this.databaseProvider = databaseProvider;
   }

   @Override
   public DownloadDatabase get() {
      Application app = this.databaseProvider.get();
      return new DownloadDatabase(app);
   }
}
