package app.phrase

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
    @Test
    fun daoPicksCrossingIdiomsDistractorsAndChecksAnswers() {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), PhraseDatabase::class.java)
            .openHelperFactory { config ->
                FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                    .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                        override fun onCreate(db: SupportSQLiteDatabase) {}
                        override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                    }).build())
            }
            .allowMainThreadQueries().build()
        try {
            val sql = db.openHelper.writableDatabase
            sql.execSQL("CREATE TABLE `TrackEntry` (`timestamp` INTEGER NOT NULL, `name` TEXT NOT NULL, `label` TEXT NOT NULL, `type` TEXT NOT NULL, `value` TEXT NOT NULL, `source` TEXT NOT NULL, `extra` TEXT, PRIMARY KEY(`timestamp`))")
            listOf("ABCD", "XBYZ", "PQRS").forEachIndexed { i, idiom ->
                sql.insert("TrackEntry", SQLiteDatabase.CONFLICT_ABORT, ContentValues().apply {
                    put("timestamp", i.toLong()); put("name", idiom)
                    put("label", idiom.substring(0, 1)); put("type", idiom.substring(1, 2))
                    put("value", idiom.substring(2, 3)); put("source", idiom.substring(3, 4))
                })
            }
            val dao = db.phraseDao()

            assertTrue(dao.getPhraseService()!!.name in setOf("ABCD", "XBYZ", "PQRS"))
            // the crossing idiom shares the character at column x, and is not the question itself
            assertEquals("XBYZ", dao.getPhraseDaoByMode(1, "B", "ABCD", 1.0f)!!.name)
            assertNull(dao.getPhraseDaoByMode(0, "B", "ABCD", 1.0f))
            assertNull(dao.getPhraseDaoByMode(1, "B", "ABCD", 0f))
            // distractors: other characters of column x, never the answer, at most count of them
            assertEquals(setOf("X", "P"), dao.loadPhrasesByMode(0, "A", 3, 1.0f).toSet())
            assertEquals(1, dao.loadPhrasesByMode(0, "A", 1, 1.0f).size)
            assertTrue(dao.checkAnswer("B", "Q"))
            assertFalse(dao.checkAnswer(null, "B"))
            assertFalse(dao.checkAnswer("B", "?"))
        } finally {
            db.close()
        }
    }
}
