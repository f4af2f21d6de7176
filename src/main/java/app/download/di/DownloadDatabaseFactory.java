/*
 * Creates a fresh HostDatabase on each get call from the Application the injected provider
 * returns, acting as the injection factory for that database.
 */
package app.download.di;

import android.app.Application;

import javax.inject.Provider;

public final class DownloadDatabaseFactory implements Provider<HostDatabase>{
   public final Provider<Application> applicationProvider;
   public DownloadDatabaseFactory(Provider<Application> applicationProvider) {
      super();
      this.applicationProvider = applicationProvider;
   }

   @Override
   public HostDatabase get() {
      Application app = this.applicationProvider.get();
      return new HostDatabase(app);
   }
}
