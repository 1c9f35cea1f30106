/*
 * Passes each call straight to the phrase DAO with its arguments unchanged. The DAO is fetched
 * from PhraseDatabase on every call rather than kept, and any null result or answer check comes
 * from the DAO.
 */
package app.phrase.store.impl

import app.phrase.PhraseDatabase
import app.phrase.feature.data.model.track.TrackEntry
import app.phrase.store.PhraseService

/** The questions as the phrase database's DAO gives them. */
class PhraseServiceImpl : PhraseService {
    private val dao get() = PhraseDatabase.getPhraseDatabase().phraseDao()

    override fun getPhraseService(): TrackEntry? = dao.getPhraseService()

    override fun getPhraseDaoByMode(x: Int, rowFiled: String, filterColors: String, probability: Float): TrackEntry? =
        dao.getPhraseDaoByMode(x, rowFiled, filterColors, probability)

    override fun loadPhrasesByMode(x: Int, rowFiled: String, count: Int, probability: Float): List<String> =
        dao.loadPhrasesByMode(x, rowFiled, count, probability)

    override fun checkAnswer(key: String?, name: String): Boolean = dao.checkAnswer(key, name)
}
