package app.download.di;

import android.app.Application;

import pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm;

/**
 * Each get() builds a new HostDatabase from the injected Application, so no instance is cached
 * here.
 */
public final class DownloadDatabaseFactory implements SeksoqjwjKuXKXE4oVXm<HostDatabase>{
   public final SeksoqjwjKuXKXE4oVXm<Application> applicationProvider;
   public DownloadDatabaseFactory(SeksoqjwjKuXKXE4oVXm<Application> applicationProvider) {
      super();
      this.applicationProvider = applicationProvider;
   }

   @Override
   public HostDatabase get() {
      Application app = this.applicationProvider.get();
      return new HostDatabase(app);
   }
}
