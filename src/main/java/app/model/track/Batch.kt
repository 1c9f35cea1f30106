package app.model.track

import com.google.gson.annotations.SerializedName as ActionCallback

data class Batch(
    @field:ActionCallback("aos") val start: Int = 0b00000000,
    @field:ActionCallback("acs") val stop: Int = 0b00000000,
    @field:ActionCallback("data") val items: List<Attribute>? = null
) {
    companion object Defaults
}
