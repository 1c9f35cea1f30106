/*
 * Process-wide singleton around the default MMKV store, created lazily on first access. It writes
 * three longs under separate keys and reads one long back, with 0 as the default when that key is
 * absent.
 */
package app.startup.cache

import app.text.codec.bytes.core.impl.StringDecoder
import com.tencent.mmkv.MMKV
import lib.text.codec.impl.TextDecoder

class SettingsStore {

    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        // SYNCHRONIZED mode ensures concurrent first callers all receive the one instance.
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SettingsStore()
        }

        // Alias for getInstance(). It returns the same singleton.
        val savedLong: SettingsStore get() = getInstance()

        fun getInstance(): SettingsStore {
            return instanceLazy.value
        }
    }

    fun setFirstLong(value: Long) {
        mmkv.encode(TextDecoder.decode(byteArrayOf(), 217), value)
    }

    fun setSecondLong(value: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 77), value)
    }

    fun setThirdLong(value: Long) {
        mmkv.encode(TextDecoder.decode(byteArrayOf(), 174), value)
    }

    fun getSavedLong(): Long {
        return mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 149), 0L)
    }
}
