package app.ads.nativead.model

import app.strings.codec.base.StringDecoder
import app.strings.table.base.StringTableDecoder
import app.ui.binder.ViewBinder
import app.ui.host.HostController
import core.text.codec.base.TextDecoder

/**
 * List item for a native ad slot.
 * 
 * @property adUnitId Ad unit identifier
 * @property adSize ViewBinder for the ad's size (null = use the default)
 */
class NativeAdItem(
    val adUnitId: String,
    val adSize: ViewBinder? = null
) {
    var loader: HostController? = null
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeAdItem) return false
        return adUnitId == other.adUnitId && adSize == other.adSize
    }
    
    override fun hashCode(): Int {
        var result = adUnitId.hashCode()
        result = 31 * result + (adSize?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 218)).append(adUnitId)
            .append(TextDecoder.decode(byteArrayOf(), 208)).append(adSize)
        return StringTableDecoder.appendDecoded(byteArrayOf(51), 26, builder)
    }
}
