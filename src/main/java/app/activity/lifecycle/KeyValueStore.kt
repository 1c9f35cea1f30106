/*
 * Keeps one long value in the default MMKV instance under a single decoded key, which putLong and
 * getLong share. getLong returns 0 when nothing is stored, and storeLazy supplies a shared, lazily
 * built store.
 */
package app.activity.lifecycle

import com.tencent.mmkv.MMKV
import app.strings.cipher.codec.impl.StringCipher
import app.support.util.lang.array.helper.ArrayUtils

/**
 * 键值存储包装，屏蔽存储底层实现。
 */
class KeyValueStore {
    @JvmField
    val mmkv = MMKV.defaultMMKV()!!

    fun putLong(value: Long) {
        mmkv.encode(StringCipher.decode(byteArrayOf(), 174), value)
    }

    fun getLong(): Long {
        return mmkv.decodeLong(StringCipher.decode(byteArrayOf(), 174), 0L)
    }

    companion object {
        @JvmField
        val storeLazy = ArrayUtils.lazyOf { KeyValueStore() }
    }
}
