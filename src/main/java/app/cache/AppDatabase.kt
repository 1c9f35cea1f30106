package app.cache

import O00ooo0O.oOOOoo0.oOo00oO_2
import O00ooo0O.oOOOoo0.oOOoOoo0.oOOOoOo0
import O00ooo0O.OooO0Oo.oOOOoOo0.o0oo0o0
import android.content.Context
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
            override fun oOOOoOo0(database: o0oo0o0) {
                database.oO0oo(TextDecoder.decode(byteArrayOf(), 72))
                database.oO0oo(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 98))
                database.oO0oo(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 7))
            }
        }

        init {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 221)
        }

        // Builds a new database instance on every call.
        fun getInstance(context: Context): AppDatabase {
            val dbBuilder = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.oooO00(
                context,
                AppDatabase::class.java,
                TextDecoder.decode(byteArrayOf(), 9)
            )

            return dbBuilder.oOOOoOo0(
                MIGRATION_1_2
            ).o0oo0o0() as AppDatabase
        }
    }

    abstract fun getDao(): PageDao
}
