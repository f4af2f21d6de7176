/*
 * Lets an enum implementing ValueHolder be a delegated property persisted as one Int key. Writes
 * store the constant's value; reads return the first constant, in declaration order, whose value
 * equals the stored number.
 */
package app.data.store.kv.prefs

import app.settings.ValueHolder
import android.content.SharedPreferences
import storage.core.preferences.delegates.shared.PrefsStore
import strings.core.runtime.StringDecryptor
import java.util.NoSuchElementException
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Persists an enum constant through its numeric [ValueHolder.value]. */
class EnumPreference<T>(
    key: String,
    private val defaultValue: T,
    private val enumType: Class<T>,
    preferences: SharedPreferences
) : ReadWriteProperty<Any, T> where T : Enum<T>, T : ValueHolder {

    /**
     * An unset key reads as defaultValue's number, so reads return defaultValue unless an earlier
     * constant shares it.
     */
    private var storedValue: Int by PrefsStore.int(preferences, key, defaultValue.value)

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        for (enumValue in enumType.enumConstants!!) {
            if (enumValue.value == storedValue) return enumValue
        }
        // Reached when the stored number matches no constant.
        throw NoSuchElementException(StringDecryptor.decode(4910434333031516916L))
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        storedValue = value.value
    }
}
