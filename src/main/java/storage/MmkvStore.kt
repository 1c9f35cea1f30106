package storage

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import com.tencent.mmkv.MMKV

class MmkvStore() {

    private val kv: MMKV = MMKV.defaultMMKV()

    companion object {

        private val INSTANCE: MmkvStore by lazy { MmkvStore() }

        fun getInstance(): MmkvStore {
            return INSTANCE
        }

    }

    fun getCount() = kv.decodeInt(oOOOoOo0.o0OoOOoO(byteArrayOf(), 52), 0)

}
