package app.image.gallery

import com.tencent.mmkv.MMKV

class PrefsStore {

    companion object {
        val instance by lazy { PrefsStore() }
    }

    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()
}
