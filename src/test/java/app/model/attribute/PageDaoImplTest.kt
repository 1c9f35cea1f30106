package app.model.attribute

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.cache.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageDaoImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun drainIsTheDropFromTheHighestLevelInTheWindow() {
        // the hidden DDL can't make the table, so the file is made here as Room would, at the schema version
        val file = context.getDatabasePath("h4_pages.db").apply { parentFile?.mkdirs(); delete() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE `PageRef` (`index` INTEGER PRIMARY KEY AUTOINCREMENT, `offset` INTEGER NOT NULL, `length` INTEGER NOT NULL)")
            it.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)")
            it.execSQL("INSERT INTO room_master_table (id, identity_hash) VALUES (42, '')")
            it.version = 2
        }
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "h4_pages.db").allowMainThreadQueries().build()
        try {
            val dao = db.getDao()
            runBlocking { dao.insertPages(PageRef(1_000L, 90), PageRef(2_000L, 80), PageRef(9_000L, 99)) }
            assertEquals(15, dao.countBatteryDrain(500L, 3_000L, 75))
            assertEquals(0, dao.countBatteryDrain(3_000L, 4_000L, 75))
            assertEquals(2, dao.loadPagesFrom(2_000L).size)
            runBlocking { dao.clearAllPages() }
            assertEquals(0, dao.loadAllPages().size)
        } finally {
            db.close()
            context.deleteDatabase("h4_pages.db")
        }
    }
}
