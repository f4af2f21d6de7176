package app.webview.connectivity;

import android.app.Application;
import android.net.ConnectivityManager;
import pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm;

public final class ConnectivityHelperFactory implements SeksoqjwjKuXKXE4oVXm {
  public final SeksoqjwjKuXKXE4oVXm<ConnectivityManager> connectivityManagerProvider;

  public final SeksoqjwjKuXKXE4oVXm<Application> applicationProvider;

  public ConnectivityHelperFactory(SeksoqjwjKuXKXE4oVXm<ConnectivityManager> connectivityManagerProvider,
      SeksoqjwjKuXKXE4oVXm<Application> applicationProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call builds a new NetworkMonitor. The connectivity manager and application are fetched
   * from their providers at that moment, in that order.
   */
  @Override
  public Object get() {
    return new NetworkMonitor(
		connectivityManagerProvider.get(),
		applicationProvider.get());
  }
}
