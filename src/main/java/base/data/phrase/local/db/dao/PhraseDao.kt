package base.data.phrase.local.db.dao

import app.phrase.feature.data.model.track.TrackEntry

/**
 * The phrase database's DAO, with the members its callers use. Its Room implementation (PhraseDao_Impl) is written
 * against Room's default names for TrackEntry; the database's own table and view SQL is hidden.
 */
interface PhraseDao {
    fun getPhraseService(): TrackEntry?

    fun getPhraseDaoByMode(x: Int, rowFiled: String, filterColors: String, probability: Float): TrackEntry?

    fun loadPhrasesByMode(x: Int, rowFiled: String, count: Int, probability: Float): List<String>

    fun checkAnswer(key: String?, name: String): Boolean
}
