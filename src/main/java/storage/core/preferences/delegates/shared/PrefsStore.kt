/*
 * Builds property delegates that are each bound to one SharedPreferences key. Every read goes to
 * the store with no caching, and every write is queued with apply, so it returns before the value
 * reaches disk. The owner and the property are ignored, so the key alone names the value.
 */
package storage.core.preferences.delegates.shared

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** SharedPreferences-backed property delegates. */
object PrefsStore {

    fun boolean(preferences: SharedPreferences, key: String, defaultValue: Boolean): ReadWriteProperty<Any, Boolean> =
        object : ReadWriteProperty<Any, Boolean> {
            // getBoolean throws ClassCastException if the key holds another type, and the int and
            // string getters do the same.
            override fun getValue(thisRef: Any, property: KProperty<*>) = preferences.getBoolean(key, defaultValue)

            override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) =
                preferences.edit().putBoolean(key, value).apply()
        }

    fun int(preferences: SharedPreferences, key: String, defaultValue: Int): ReadWriteProperty<Any, Int> =
        object : ReadWriteProperty<Any, Int> {
            override fun getValue(thisRef: Any, property: KProperty<*>) = preferences.getInt(key, defaultValue)

            override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) =
                preferences.edit().putInt(key, value).apply()
        }

    fun string(preferences: SharedPreferences, key: String, defaultValue: String): ReadWriteProperty<Any, String> =
        object : ReadWriteProperty<Any, String> {
            // getString is nullable in Kotlin, so the elvis keeps the delegate non-null by falling
            // back to defaultValue.
            override fun getValue(thisRef: Any, property: KProperty<*>) = preferences.getString(key, defaultValue) ?: defaultValue

            override fun setValue(thisRef: Any, property: KProperty<*>, value: String) =
                preferences.edit().putString(key, value).apply()
        }
}
