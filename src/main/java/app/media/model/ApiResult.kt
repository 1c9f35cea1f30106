/*
 * Wraps an API response as a status code, an optional message and an optional payload of type T,
 * with value equality over all three fields and a text form built from decoded labels and those
 * values.
 */
package app.media.model

import app.text.codec.GlLayer.internal.StringDecoder
import guard.text.core.codec.ByteStringDecoder

class ApiResult<T>(var code: Int, var message: String? = null, var data: T? = null) {
    /**
     * Success means the code is exactly 0; any other code, including a negative one, counts as
     * failure.
     */
    val isSuccess: Boolean
        get() = code == 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResult<*>) return false
        return if (code != other.code) false
        else if (message != other.message) false
        else data == other.data
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 28) + code +
                StringDecoder.decode(byteArrayOf(), 5) + message +
                ByteStringDecoder.decode(byteArrayOf(), 1) + data + ")"
    }

    companion object
}
