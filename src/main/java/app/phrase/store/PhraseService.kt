package app.phrase.store

import app.phrase.feature.data.model.track.TrackEntry

/** The idiom questions: a random entry, an entry crossing it at a character, distractor characters, answer checks. */
interface PhraseService {
    fun getPhraseService(): TrackEntry?

    fun getPhraseDaoByMode(x: Int, rowFiled: String, filterColors: String, probability: Float): TrackEntry?

    fun loadPhrasesByMode(x: Int, rowFiled: String, count: Int, probability: Float): List<String>

    fun checkAnswer(key: String?, name: String): Boolean
}
