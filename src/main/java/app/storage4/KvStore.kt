/*
 * Shares one KvStore, created lazily on first getInstance, wrapping the default MMKV store.
 */
package app.storage4

import com.tencent.mmkv.MMKV

class KvStore {

    companion object {
        private val lazyInstance = lazy { KvStore() }
        fun getInstance(): KvStore = lazyInstance.value
    }

    val mmkv: MMKV = MMKV.defaultMMKV()

}
