package app.model.track

import com.google.gson.annotations.SerializedName as ActionCallback

data class Attribute(
    @field:ActionCallback("t") val type: Int = -0b00000001,
    @field:ActionCallback("n") val name: String? = null,
    @field:ActionCallback("a") val amount: Int = 0b00000000,
    @field:ActionCallback("v") val value: Int = 0b00000000
)
