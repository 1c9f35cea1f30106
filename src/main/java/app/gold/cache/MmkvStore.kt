/*
 * Provides one shared MmkvStore, built lazily on first access to instance, whose kv is MMKV's
 * default store.
 */
package app.gold.cache

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {

    companion object {
        private val instanceLazy: Lazy<MmkvStore> = lazy { MmkvStore() }

        val instance: MmkvStore by instanceLazy
    }
    val kv: MMKV = MMKV.defaultMMKV()
}
