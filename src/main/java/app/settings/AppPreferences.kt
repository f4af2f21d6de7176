/*
 * Exposes three Boolean settings backed by SharedPreferences, each delegated to PrefsStore.boolean
 * under its own key and reading false until first written.
 */
package app.settings

import android.content.SharedPreferences
import storage.core.preferences.delegates.shared.PrefsStore
import strings.core.runtime.StringDecryptor

class AppPreferences(preferences: SharedPreferences) {
    var flagOne by PrefsStore.boolean(preferences, StringDecryptor.decode(4910433108965837556L), defaultValue = false)

    var  flagTwo by PrefsStore.boolean(preferences,StringDecryptor.decode(4910433061721197300L) , defaultValue = false)

    var flagThree by PrefsStore.boolean(preferences,StringDecryptor.decode(4910433010181589748L) , defaultValue = false)
}
