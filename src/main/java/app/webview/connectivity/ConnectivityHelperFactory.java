/*
 * Each get call fetches a ConnectivityManager and the Application from the injected providers and
 * wraps them in a new NetworkMonitor. Callers therefore receive a separate monitor on every call.
 */
package app.webview.connectivity;

import android.app.Application;
import android.net.ConnectivityManager;
import javax.inject.Provider;

public final class ConnectivityHelperFactory implements Provider {
  public final Provider<ConnectivityManager> connectivityManagerProvider;

  public final Provider<Application> applicationProvider;

  public ConnectivityHelperFactory(Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<Application> applicationProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return new NetworkMonitor(
		connectivityManagerProvider.get(),
		applicationProvider.get());
  }
}
