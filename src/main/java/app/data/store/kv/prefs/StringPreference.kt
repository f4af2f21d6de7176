/*
 * Delegates a nullable String property to one SharedPreferences key; reads return defaultValue
 * when the key is absent.
 */
package app.data.store.kv.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPreference(private val key: String, private val defaultValue: String?, private val preferences: SharedPreferences) :
    ReadWriteProperty<Any, String?> {
    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        // A null value removes the key, so the next read returns defaultValue; apply writes to
        // disk asynchronously.
        preferences.edit().putString(key, value)
            .apply()
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        return preferences.getString(key, defaultValue)
    }
}
