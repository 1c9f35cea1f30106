package app.phrase

import androidx.room.RoomDatabase
import core.data.phrase.local.room.dao.PhraseRepository
import core.util.text.codec.decoder.StringDecoder

abstract class PhraseDatabase : RoomDatabase() {
    abstract fun phraseDao(): PhraseRepository

    companion object {
        private val phraseDatabase by lazy(PhraseDatabaseInitializer)
        fun getPhraseDatabase(): PhraseDatabase = phraseDatabase
        //数据库名称
        private val DB_NAME = StringDecoder.decode(byteArrayOf(), 186)
    }
}
