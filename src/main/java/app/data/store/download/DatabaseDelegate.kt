package app.data.store.download

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The helper's writable database, opened on first use and opened again once it has been closed. */
class DatabaseDelegate : ReadOnlyProperty<SQLiteOpenHelper, SQLiteDatabase> {
    private var database: SQLiteDatabase? = null

    override fun getValue(thisRef: SQLiteOpenHelper, property: KProperty<*>): SQLiteDatabase =
        database?.takeIf { it.isOpen } ?: thisRef.writableDatabase.also { database = it }
}
