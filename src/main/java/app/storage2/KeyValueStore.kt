/*
 * Keeps one process-wide handle to MMKV's default instance, made lazily on the first getInstance
 * call.
 */
package app.storage2

import com.tencent.mmkv.MMKV

/** The app's default key-value store. */
class KeyValueStore private constructor() {

    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val shared by lazy { KeyValueStore() }

        @JvmStatic
        fun getInstance(): KeyValueStore = shared
    }
}
