/*
 * Checks that DatabaseDelegate, used as a property delegate on an SQLiteOpenHelper, returns the
 * same open database on each read and opens a new one after it has been closed.
 */
package app.data.store.download

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseDelegateTest {
    /**
     * A minimal helper at version 1 with one table and no upgrade steps, which gives the delegate
     * something to open.
     */
    private class Store : SQLiteOpenHelper(RuntimeEnvironment.getApplication(), "delegate-test", null, 1) {
        val database: SQLiteDatabase by DatabaseDelegate()

        override fun onCreate(db: SQLiteDatabase) = db.execSQL("CREATE TABLE t (x TEXT)")

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    @Test
    fun keepsOneOpenDatabaseAndOpensItAgainOnceClosed() {
        val store = Store()
        val first = store.database
        assertSame(first, store.database)
        // The database is closed behind the delegate's back, so the next read must notice this and
        // hand out an open one.
        first.close()
        assertTrue(store.database.isOpen)
    }
}
