/*
 * Supplies PhraseDatabase's lazy instance by building the Room database from a prepackaged asset,
 * allowing queries on the main thread.
 */
package app.phrase

import androidx.room.Room
import app.base.core.common.di.holder.AppComponentHolder
import core.util.text.codec.decoder.StringDecoder

object PhraseDatabaseInitializer : () -> PhraseDatabase {
    override fun invoke(): PhraseDatabase {
        return Room.databaseBuilder(
            AppComponentHolder.baseAppComponent.application.applicationContext,
            PhraseDatabase::class.java, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 226))
            .createFromAsset(StringDecoder.decode(byteArrayOf(), 210))
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()

    }
}
