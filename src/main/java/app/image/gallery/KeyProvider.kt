package app.image.gallery

import android.util.Log

/** Debug log of the magic-camera flow: createKey() hands out the logger, putKey(text) / lookupKey(text) write a line to it. */
class KeyProvider private constructor() {

    companion object {
        @JvmField
        val EMPTY = KeyProvider()

        fun createKey(): KeyProvider = EMPTY

        fun getInstance(): KeyProvider = EMPTY

        @JvmField
        val instance: KeyProvider = EMPTY

        fun logger(): KeyProvider = EMPTY
    }

    fun createKey(): KeyProvider = this

    fun putKey(text: String) {
        Log.d("KeyProvider", text)
    }

    fun lookupKey(text: String) = putKey(text)

    fun logError(text: String) {
        Log.e("KeyProvider", text)
    }

    fun log(text: String) = putKey(text)

    fun start(text: String) = putKey(text)
}
