/*
 * Wraps the default MMKV store in one lazily created shared instance.
 */
package app.storage3

import com.tencent.mmkv.MMKV

class KvStore {
    val mmkv: MMKV = MMKV.defaultMMKV()
    companion object {
        val instance: KvStore by lazy { KvStore() }
    }
}
