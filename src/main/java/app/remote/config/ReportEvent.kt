/*
 * Holds one report event read from or written to JSON as two counters, a timestamp and an action
 * type, with helpers to test the counters and read the action type as a number.
 */
package app.remote.config

import com.google.gson.annotations.SerializedName
import com.strings.builder.core.StringTableDecoder
import com.strings.runtime.core.impl.StringDecoder
import textcodec.runtime.decode.core.TextDecoder

/**
 * Defaults for the counters and action type come from decoder calls, while time defaults to zero.
 */
data class ReportEvent(
    @SerializedName("atCtr")
    var counter: String? = StringDecoder.decode(byteArrayOf(), 174),
    @SerializedName("atTime")
    var time: Long = 0L,
    @SerializedName("reportCtr")
    var reportCounter: String? = StringDecoder.decode(byteArrayOf(), 120),
    @SerializedName("actType")
    var actionType: String = TextDecoder.decode(byteArrayOf(), 60)
) {
    /**
     * A plain equality check against a decoded constant, so it stays false whenever counter holds
     * any other text.
     */
    fun hasCounter(): Boolean {
        return counter == StringDecoder.decode(byteArrayOf(), 17)
    }

    /**
     * Works like hasCounter, but compares reportCounter with its own decoded constant.
     */
    fun hasReportCounter(): Boolean {
        return reportCounter == TextDecoder.decode(byteArrayOf(), 235)
    }

    /**
     * Text that is not a valid integer maps to 0, so "abc" and "0" both return 0, while "3"
     * returns 3.
     */
    fun getActionTypeInt(): Int {
        return try {
            actionType.toInt()
        } catch (exception: Exception) {
            0
        }
    }

    /**
     * Joins decoded separators with all four fields in declaration order, then hands the builder
     * to StringTableDecoder with 151 to produce the text.
     */
    override fun toString(): String {
        return StringTableDecoder.decode(
            byteArrayOf(),
            151,
            StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 129))
                .append(counter)
                .append(TextDecoder.decode(byteArrayOf(), 98))
                .append(time)
                .append(StringDecoder.decode(byteArrayOf(), 117))
                .append(reportCounter)
                .append(TextDecoder.decode(byteArrayOf(), 172))
                .append(actionType)
        )
    }
}
