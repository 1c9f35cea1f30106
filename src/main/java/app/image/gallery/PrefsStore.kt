/*
 * Provides one lazily created, shared holder for the default MMKV key-value store.
 */
package app.image.gallery

import com.tencent.mmkv.MMKV

class PrefsStore {

    companion object {
        val instance by lazy { PrefsStore() }

        @JvmName("instanceOf")
        fun getInstance(): PrefsStore = instance
    }

    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()
}
