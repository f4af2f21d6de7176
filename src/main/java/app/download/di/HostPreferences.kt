package app.download.di

import android.content.SharedPreferences
import app.data.store.kv.prefs.PrefsValue

class HostPreferences(preferences: SharedPreferences) {
    /**
     * Reads and writes of this property go through PrefsValue on the given preferences.
     */
    var value: String? by PrefsValue(
        F0lTz0M2JzuYv.Sriy8KWUINsrcQRtp.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm.AOLbqTSRPHuAlL(4910504207854455540L),
        null,
        preferences,
    )
}
