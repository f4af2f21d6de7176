package app.download.di;

import android.content.SharedPreferences;

import pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm;

/**
 * Each get() wraps the SharedPreferences from the injected provider in a new HostPreferences, so
 * no instance is cached here.
 */
public final class PreferenceStoreProvider implements SeksoqjwjKuXKXE4oVXm<HostPreferences> {
   public final SeksoqjwjKuXKXE4oVXm<SharedPreferences> sharedPreferencesProvider;

   public PreferenceStoreProvider(SeksoqjwjKuXKXE4oVXm<SharedPreferences> sharedPreferencesProvider) {
      super();
      this.sharedPreferencesProvider = sharedPreferencesProvider;
   }

   @Override
   public HostPreferences get() {
      SharedPreferences prefs = this.sharedPreferencesProvider.get();
      return new HostPreferences(prefs);
   }
}
