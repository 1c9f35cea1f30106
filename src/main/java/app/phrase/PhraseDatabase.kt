/*
 * Room database for phrases that exposes one DAO; PhraseDatabaseInitializer builds the instance on
 * first access, and every later caller reuses it.
 */
package app.phrase

import androidx.room.RoomDatabase
import base.data.phrase.local.db.dao.PhraseDao as PhraseRepository
import core.util.text.codec.decoder.StringDecoder

abstract class PhraseDatabase : RoomDatabase() {
    abstract fun phraseDao(): PhraseRepository

    companion object {
        @get:JvmName("lazyPhraseDatabase")
        private val phraseDatabase by lazy(PhraseDatabaseInitializer)
        fun getPhraseDatabase(): PhraseDatabase = phraseDatabase
        //数据库名称
        private val DB_NAME = StringDecoder.decode(byteArrayOf(), 186)
    }
}
