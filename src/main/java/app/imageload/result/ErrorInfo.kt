/*
 * Describes an error as a GuideType category, a numeric code, a message and a detail string, with
 * value equality across all four.
 */
package app.imageload.result

import app.camera.dispatch.GuideType

/**
 * 错误信息
 * @param type 错误类型
 * @param code 错误码
 * @param message 错误信息
 * @param detail 详细错误信息
 */
class ErrorInfo(
    val type: GuideType,
    val code: Int,
    val message: String,
    val detail: String
) {
    /**
     * Equal only when type, code, message and detail all match. The strings compare by content, so
     * two separately built messages with the same text count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorInfo) return false

        if (type != other.type) return false
        if (code != other.code) return false
        if (message != other.message) return false
        if (detail != other.detail) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // The code is added as it is. For example, a type hash h and code 5 give 31 * h + 5 before
        // the message and detail terms, and Int overflow wraps silently.
        result = 31 * result + code
        result = 31 * result + message.hashCode()
        result = 31 * result + detail.hashCode()
        return result
    }

    // Field labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 53)).append(type)
            .append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 96)).append(code)
            .append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 19)).append(message)
            .append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 166)).append(detail)
        return oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.ooO0o0o(byteArrayOf(), 168, builder)
    }
}
