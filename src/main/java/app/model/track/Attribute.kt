/*
 * Gson-mapped attribute entry with one-letter JSON keys; type defaults to -1, amount and value to
 * 0.
 */
package app.model.track

import com.google.gson.annotations.SerializedName

data class Attribute(
    @field:SerializedName("t") val type: Int = -0b00000001,
    @field:SerializedName("n") val name: String? = null,
    @field:SerializedName("a") val amount: Int = 0b00000000,
    @field:SerializedName("v") val value: Int = 0b00000000
)
