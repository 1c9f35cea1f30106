package app.feature.news.impl.config.data.source

import com.tencent.mmkv.MMKV

/** Data source of the news feed's per-user TT config: kept in MMKV under the user's code, fetched from the config server. */
class ActivityStateHolder private constructor() {

    fun readCachedTTConfig(code: String): String? = MMKV.defaultMMKV().decodeString(code)

    fun requestTTConfig(code: String): String? = TTConfigRemote.request(code)

    fun saveTTConfig(code: String, config: String) {
        MMKV.defaultMMKV().encode(code, config)
    }

    companion object {
        @JvmField
        val lazyInstance: Lazy<ActivityStateHolder> = lazy { ActivityStateHolder() }
    }
}
