/*
 * Gson-mapped group of Attribute entries under the data key, with start and stop read from aos and
 * acs.
 */
package app.model.track

import com.google.gson.annotations.SerializedName

data class Batch(
    @field:SerializedName("aos") val start: Int = 0b00000000,
    @field:SerializedName("acs") val stop: Int = 0b00000000,
    @field:SerializedName("data") val items: List<Attribute>? = null
) {
    companion object Defaults
}
