package com.base.lib.common.core.store

import com.tencent.mmkv.MMKV

/** Shared key-value store over MMKV (the default store when none is given). */
class KeyValueStore(store: MMKV?) {
    private val mmkv: MMKV = store ?: MMKV.defaultMMKV()

    fun put(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    companion object {
        @JvmStatic
        var instance: KeyValueStore? = null
    }
}
