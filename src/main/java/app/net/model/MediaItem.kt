/*
 * Gson-mapped record of nine nullable string fields describing one media entry. The setters are
 * private and the class never assigns the fields itself, so values come only through Gson
 * reflection. equals and hashCode use all nine fields in the same order, which keeps equal items
 * hashing equally. toString joins labelled field values through decoder helpers.
 */
package app.net.model

import com.google.gson.annotations.SerializedName
import com.strings.codec.table.StringTableDecoder
import com.strings.decode.core.impl.TextDecoder
import text.protect.codec.runtime.StringDecoder

class MediaItem {
    @SerializedName("imgSort") var imgSort: String? = null
        private set

    @SerializedName("typeSort") var typeSort: String? = null
        private set

    @SerializedName("name") var name: String? = null
        private set

    @SerializedName("type") var type: String? = null
        private set

    @SerializedName("url") var url: String? = null
        private set

    @SerializedName("preUrl") var preUrl: String? = null
        private set

    @SerializedName("fileType") var fileType: String? = null
        private set

    /**
     * Both counts arrive as strings, and nothing here parses them as numbers.
     */
    @SerializedName("imgUseCount") var imgUseCount: String? = null
        private set

    @SerializedName("imgLikeCount") var imgLikeCount: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaItem) return false
        return imgSort == other.imgSort &&
                typeSort == other.typeSort &&
                name == other.name &&
                type == other.type &&
                url == other.url &&
                preUrl == other.preUrl &&
                fileType == other.fileType &&
                imgUseCount == other.imgUseCount &&
                imgLikeCount == other.imgLikeCount
    }

    override fun hashCode(): Int {
        // Rolling base-31 hash: with imgSort hashing to 1, typeSort to 2 and the rest null, acc
        // goes 0, then 1, then 33, and each later null field adds 0 but still multiplies by 31,
        // ending at 33 times 31 to the seventh power under Int overflow.
        return listOf(imgSort, typeSort, name, type, url, preUrl, fileType, imgUseCount, imgLikeCount)
            .fold(0) { acc, str -> 31 * acc + (str?.hashCode() ?: 0) }
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 11)).append(imgSort)
            .append(StringDecoder.decode(byteArrayOf(), 235)).append(typeSort)
            .append(StringDecoder.decode(byteArrayOf(), 243)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 160)).append(type)
            .append(TextDecoder.decode(byteArrayOf(), 123)).append(url)
            .append(StringDecoder.decode(byteArrayOf(), 74)).append(preUrl)
            .append(StringDecoder.decode(byteArrayOf(), 5)).append(fileType)
            .append(StringDecoder.decode(byteArrayOf(), 11)).append(imgUseCount)
            .append(TextDecoder.decode(byteArrayOf(), 68)).append(imgLikeCount)
        // The builder already holds every field in declaration order, and the returned string
        // comes from finishString applied to it.
        return StringTableDecoder.finishString(byteArrayOf(-27), 204, builder)
    }
}
