/*
 * Requests native content ads through the Baidu NativeCPUManager and suspends until its listener
 * resumes the coroutine. loadAd builds a CPUAdRequest from a stored custom user id, the list
 * scene, optional keywords, one extra pair and the user's font level, then starts the load. The
 * companion holds a lazily created shared instance and two string pairs; HotLoadContinuation
 * passes adPair as the current ad.
 */
package ads.cpu.loader

import app.sdk.bootstrap.CpuAdLoader.CpuAdListener
import app.media.model.ApiResult
import app.ads.model.StringPair
import app.storage5.AppHolder
import app.storage5.PrefStore
import base.text.codec.strings.StringDecoder
import base.ui.settings.font.FontSizeSettings
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import common.text.codec.cipher.impl.StringCipher
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class CpuAdLoader {

    companion object {
        val instanceLazy: Lazy<CpuAdLoader> = lazy { CpuAdLoader() }
        val adPair = StringPair(
            StringDecoder.decode(byteArrayOf(), 188),
            StringDecoder.decode(byteArrayOf(), 242)
        )
        val defaultPair = StringPair(
            StringCipher.decode(byteArrayOf(), 163),
            StringDecoder.decode(byteArrayOf(), 83)
        )

        init {
            // Decoded on class initialization; the result is not used
            StringDecoder.decode(byteArrayOf(), 115)
        }
    }

    /**
     * The result arrives only when CpuAdListener, through ListCallback, resumes continuation.
     * currentAd goes to the listener, and its value also picks the number passed to loadAd.
     */
    suspend fun loadAd(
        adCount: Int,
        adPlacement: String,
        currentAd: StringPair,
        listScene: Int,
        keywords: String?
    ): ApiResult<*>? = suspendCoroutine { continuation ->
        val nativeCpuManager = NativeCPUManager(
            AppHolder.context,
            adPlacement,
            CpuAdListener(currentAd, ListCallback<Any>(continuation))
        )
        // 创建请求参数
        val builder = CPUAdRequest.Builder()
        builder.setDownloadAppConfirmPolicy(1)
        
        // 设置 CUID
        var cuid = PrefStore.getString2(StringCipher.decode(byteArrayOf(), 16))
        // The id is generated only when none is stored, then saved, so later calls reuse the same
        // 16-character id.
        if (cuid.isEmpty()) {
            cuid = UUID.randomUUID().toString().replace(StringDecoder.decode(byteArrayOf(), 206), "").substring(0, 16)
            PrefStore.putValue(StringCipher.decode(byteArrayOf(), 251), cuid)
        }
        builder.setCustomUserId(cuid)
        
        builder.setListScene(listScene)
        if (!keywords.isNullOrEmpty()) {
            builder.setKeyWords(keywords)
        }
        builder.addExtra(StringCipher.decode(byteArrayOf(), 135), StringCipher.decode(byteArrayOf(), 64))
        
        // 设置字体大小
        val fontSize = when (FontSizeSettings.instance.fontLevel()) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            else -> CpuLpFontSize.REGULAR
        }
        builder.setLpFontSize(fontSize)
        
        nativeCpuManager.setRequestParameter(builder.build())
        nativeCpuManager.setRequestTimeoutMillis(10000)
        // A numeric value such as "1001" is used as-is, while an empty or non-numeric value falls
        // back to 1022.
        nativeCpuManager.loadAd(adCount, currentAd.value.toIntOrNull() ?: 1022, true)
    }
}
