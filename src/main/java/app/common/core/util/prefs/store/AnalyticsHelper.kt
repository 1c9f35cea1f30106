package app.common.core.util.prefs.store

import com.tencent.mmkv.MMKV

/** Persistent on/off flags (kept in MMKV) that the analytics and safe checks set and read. */
object AnalyticsHelper {
    fun setFlag(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }

    fun getFlag(key: String, defaultValue: Boolean): Boolean = MMKV.defaultMMKV().decodeBool(key, defaultValue)
}
