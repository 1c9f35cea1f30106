/*
 * Gson-mapped holder for the imgArr JSON list, where equality and hashing depend only on that list
 * and toString builds its text through decoder helpers.
 */
package app.net.model

import com.google.gson.annotations.SerializedName
import com.strings.codec.table.StringTableDecoder
import text.protect.codec.runtime.StringDecoder

class ImageList {
    /**
     * Stays null when the JSON has no imgArr, and the private setter leaves filling it to Gson
     * reflection.
     */
    @SerializedName("imgArr") var images: List<ImageInfo>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageList) return false
        return images == other.images
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, in step with equals treating two null lists as equal.
        return images?.hashCode() ?: 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 247)).append(images)
        return StringTableDecoder.completeString(byteArrayOf(), 79, builder)
    }
}
