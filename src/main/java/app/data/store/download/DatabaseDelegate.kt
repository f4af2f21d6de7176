package app.data.store.download

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The helper's writable database, opened again when an earlier handle was closed. */
class DatabaseDelegate : ReadOnlyProperty<SQLiteOpenHelper, SQLiteDatabase> {

    private var database: SQLiteDatabase? = null

    override fun getValue(thisRef: SQLiteOpenHelper, property: KProperty<*>): SQLiteDatabase {
        val current = database
        if (current != null && current.isOpen) {
            return current
        }
        return thisRef.writableDatabase.also { database = it }
    }
}
