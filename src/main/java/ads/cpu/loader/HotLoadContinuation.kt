/*
 * Takes the current ResponseCache entry and loads one ad with its app id as the placement, using
 * list scene 19. It returns an ApiResult with code 1 when the entry, its record or a non-empty app
 * id is missing, or when the loader returns null.
 */
package ads.cpu.loader

import app.media.model.ApiResult
import app.store3.ResponseCache
import base.text.codec.strings.StringDecoder
import common.text.codec.cipher.impl.StringCipher

internal suspend fun HotLoadContinuation(loader: CpuAdLoader): ApiResult<*> {
    val entry = ResponseCache.getInstance().currentEntry()
        ?: return ApiResult<Any?>(1, StringDecoder.decode(byteArrayOf(), 97))
    val record = entry.appIdRecord
        ?: return ApiResult<Any?>(1, StringDecoder.decode(byteArrayOf(), 13))
    val appId = record.appId
    if (appId == null || appId.isEmpty()) {
        return ApiResult<Any?>(1, StringCipher.decode(byteArrayOf(), 112))
    }
    val result = loader.loadAd(1, appId, CpuAdLoader.adPair, 19, null)
    return result ?: ApiResult<Any?>(1, StringCipher.decode(byteArrayOf(), 93))
}
