/*
 * Exposes one nullable string as a property, stored in the given SharedPreferences through a
 * PrefsValue delegate.
 */
package app.download.di

import android.content.SharedPreferences
import app.data.store.kv.prefs.PrefsValue

class HostPreferences(preferences: SharedPreferences) {
    var value: String? by PrefsValue(
        support.core.core.StringDecoder.decode(4910504207854455540L),
        null,
        preferences,
    )
}
