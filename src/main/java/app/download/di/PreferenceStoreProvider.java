/*
 * Wraps the SharedPreferences fetched from the injected provider in a new HostPreferences on each
 * get call, so the injection graph can supply that type.
 */
package app.download.di;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class PreferenceStoreProvider implements Provider<HostPreferences> {
   public final Provider<SharedPreferences> sharedPreferencesProvider;

   public PreferenceStoreProvider(Provider<SharedPreferences> sharedPreferencesProvider) {
      super();
      this.sharedPreferencesProvider = sharedPreferencesProvider;
   }

   @Override
   public HostPreferences get() {
      SharedPreferences prefs = this.sharedPreferencesProvider.get();
      return new HostPreferences(prefs);
   }
}
