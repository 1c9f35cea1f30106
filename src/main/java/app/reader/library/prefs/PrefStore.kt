package app.reader.library.prefs

import com.tencent.mmkv.MMKV

class PrefStore private constructor() {
    val store: MMKV = MMKV.defaultMMKV()
    // the key is decoded in place before the lookup
    fun readInt() = store.decodeInt(byteArrayOf().let {
        for (i in 8 downTo 1) it[i] = (it[i].toInt() xor it[i - 1].toInt()).toByte(); it[0] = (it[0].toInt() xor 161).toByte()
        String(it)
    }, 0)
    
    companion object {
        val instance by lazy { PrefStore() }
    }
}
