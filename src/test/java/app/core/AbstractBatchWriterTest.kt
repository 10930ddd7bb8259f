/*
 * Runs AbstractBatchWriter inserts and AbstractSerializer deletes against an in-memory
 * AppDatabase. It checks the returned row ids, the affected row counts and the rows left in
 * RecentSearchTable.
 */
package app.core

import android.app.Application
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteStatement
import com.garnevel.sms_second.number.data.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AbstractBatchWriterTest {

    @Test
    fun rowsAreInsertedAndDeletedThroughPooledStatements() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val writer = object : AbstractBatchWriter<String>(db) {
            override fun createQuery() = "INSERT INTO RecentSearchTable (name) VALUES (?)"
            override fun bind(p0: SupportSQLiteStatement, p1: String) = p0.bindString(1, p1)
        }
        val remover = object : AbstractSerializer<String>(db) {
            override fun createQuery() = "DELETE FROM RecentSearchTable WHERE name = ?"
            override fun bind(p0: SupportSQLiteStatement, p1: String) = p0.bindString(1, p1)
        }

        writer.writeAll(listOf("telegram", "whatsapp"))
        // telegram and whatsapp took rowids 1 and 2, so viber gets 3.
        assertEquals(3L, writer.writeAndGetId("viber"))
        // A failed insert keeps the rows written before it.
        runCatching { writer.writeAll(listOf("uber", "viber", "lyft")) }
        assertEquals(1, remover.writeAndCount("telegram"))
        // lyft was never inserted, so the delete affects 0 rows.
        assertEquals(0, remover.writeAndCount("lyft"))

        val cursor = db.query("SELECT name FROM RecentSearchTable ORDER BY name", null)
        // Collects names until moveToNext returns false.
        val names = generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
        assertEquals(listOf("uber", "viber", "whatsapp"), names)
        db.close()
    }
}
