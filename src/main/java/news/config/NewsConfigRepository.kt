/*
 * Supplies a config string for a code from a local store and goes to the network only on a miss.
 * Every holder call runs on the IO dispatcher, so callers on the main thread are not blocked.
 */
package news.config

import app.feature.news.impl.config.data.source.ActivityStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import protect.runtime.strings.decoder.StringDecoder

class NewsConfigRepository {
    val api: ActivityStateHolder by lazy { ActivityStateHolder.lazyInstance.value }

    suspend fun getTTConfig(code: String): String? {
        // Use the stored config first; otherwise request it and store a non-empty result.
        var ttCfg = withContext(Dispatchers.IO) {
            api.readCachedTTConfig(code)
        }
        if (!ttCfg.isNullOrEmpty()) {
            return ttCfg
        }
        ttCfg = withContext(Dispatchers.IO) {
            api.requestTTConfig(code)
        }
        if (!ttCfg.isNullOrEmpty()) {
            withContext(Dispatchers.IO) {
                api.saveTTConfig(code, ttCfg)
            }
        }
        // This may return null or an empty string when neither the store nor the request yields a
        // value.
        return ttCfg
    }

    companion object {
        init {
            StringDecoder.initialize(byteArrayOf(), 90)
        }

    }
}
