/*
 * Wraps the default MMKV instance in a lazily created singleton and reads a count under a decoded
 * key, plus the album guide's dismiss count and reason under the fixed keys declared below the
 * class.
 */
package storage

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import com.tencent.mmkv.MMKV

class MmkvStore() {

    val kv: MMKV = MMKV.defaultMMKV()

    companion object {

        private val INSTANCE: MmkvStore by lazy { MmkvStore() }

        fun getInstance(): MmkvStore {
            return INSTANCE
        }

    }

    fun getCount() = kv.decodeInt(oOOOoOo0.o0OoOOoO(byteArrayOf(), 52), 0)

    /** How often the album guide was dismissed (its step to start from). */
    fun getAlbumGuideDismissCount(): Int = kv.decodeInt(ALBUM_GUIDE_DISMISS_COUNT, 0)

    fun saveAlbumGuideDismissCount(count: Int) {
        kv.encode(ALBUM_GUIDE_DISMISS_COUNT, count)
    }

    /**
     * Reads, then writes; a missing value reads as 0, so the first call stores 1.
     */
    fun addAlbumGuideDismissCount() = saveAlbumGuideDismissCount(getAlbumGuideDismissCount() + 1)

    fun saveAlbumGuideDismissReason(reason: String) {
        kv.encode(ALBUM_GUIDE_DISMISS_REASON, reason)
    }


}

private const val ALBUM_GUIDE_DISMISS_COUNT = "album_guide_dismiss_count"
private const val ALBUM_GUIDE_DISMISS_REASON = "album_guide_dismiss_reason"
