/*
 * Keeps a single Room database instance and builds it on first request, registering the version 1
 * to 2 migration so older database files are upgraded when opened.
 */
package app.cache

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import android.content.Context
import androidx.room.Room
import app.model.attribute.PageDao
import core.util.strings.codec.impl.internal.TextDecoder

abstract class AppDatabase : RoomDatabase() {

    companion object {
        @JvmField
        var instance: AppDatabase? = null

        @JvmField
        val MIGRATION_1_2: Migration = object : Migration(
            1,
            2
        ) {
            // Room calls this once when opening a version-1 file; the three statements run in
            // order, each text built at run time from a byte array and a number.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(TextDecoder.decode(byteArrayOf(), 72))
                database.execSQL(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 98))
                database.execSQL(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 7))
            }
        }

        init {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 221)
        }

        fun getInstance(context: Context): AppDatabase {
            // Returns the cached database, so later calls skip building.
            instance?.let { return it }
            val dbBuilder = Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                TextDecoder.decode(byteArrayOf(), 9)
            )

            return (dbBuilder.addMigrations(
                MIGRATION_1_2
            ).build()).also { instance = it }
        }
    }

    abstract fun getDao(): PageDao
}
