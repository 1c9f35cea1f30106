/*
 * Wraps the default MMKV instance, created once on first lazyInstance access.
 */
package app.guide.data

import com.tencent.mmkv.MMKV

class MmkvStore {
    @JvmField
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        @JvmField
        val lazyInstance = lazy { MmkvStore() }
    }

}
