package app.phrase

import android.database.sqlite.SQLiteException
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhraseDatabaseTest {

    /**
     * The question database's name is a hidden string ("" here), and Room builds no database without a name; without
     * the name, Room finds PhraseDatabase_Impl, which stops at its hidden (empty) create-table SQL.
     */
    @Test
    fun questionDatabaseStopsAtItsHiddenNameAndTableSql() {
        assertThrows(IllegalArgumentException::class.java) { PhraseDatabaseInitializer() }
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), PhraseDatabase::class.java).build()
        assertTrue(db is PhraseDatabase_Impl)
        assertThrows(SQLiteException::class.java) { db.openHelper.writableDatabase }
        db.close()
    }

    /**
     * As the table SQL is hidden, the open helper here makes the idiom table in Room's default shape for TrackEntry; the
     * rows go in through it and are read back through the DAO the quiz uses.
     */
}
