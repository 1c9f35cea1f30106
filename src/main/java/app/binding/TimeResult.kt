/*
 * Gson fills time from key "t"; TimeClient calls toLong on it, so it must hold digits.
 */
package app.binding

import com.google.gson.annotations.SerializedName

data class TimeResult(
    @SerializedName("t") val time: String?
)
