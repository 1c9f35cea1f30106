package app.cache

import androidx.room.RoomDatabase as oOo00oO_2
import androidx.room.migration.Migration as oOOOoOo0
import androidx.sqlite.db.SupportSQLiteDatabase as o0oo0o0
import android.content.Context
import androidx.room.Room
import app.model.attribute.PageDao
import core.util.strings.codec.impl.internal.TextDecoder

abstract class AppDatabase : oOo00oO_2() {

    companion object {
        @JvmField
        var instance: AppDatabase? = null

        @JvmField
        val MIGRATION_1_2: oOOOoOo0 = object : oOOOoOo0(
            1,
            2
        ) {
            override fun migrate(database: o0oo0o0) {
                database.execSQL(TextDecoder.decode(byteArrayOf(), 72))
                database.execSQL(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 98))
                database.execSQL(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 7))
            }
        }

        init {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 221)
        }

        fun getInstance(context: Context): AppDatabase {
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
