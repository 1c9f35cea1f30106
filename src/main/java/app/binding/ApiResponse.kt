/*
 * Gson maps a JSON reply's "api", "v", "ret" and "data" keys here; any missing key stays null.
 */
package app.binding

import com.google.gson.annotations.SerializedName

data class ApiResponse(
    @SerializedName("api") val apiName: String?,
    @SerializedName("v") val version: String?,
    @SerializedName("ret") val returnValues: List<String>?,
    @SerializedName("data") val data: TimeResult?
)
