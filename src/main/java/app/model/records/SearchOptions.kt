package app.model.records

import androidx.annotation.Keep

@Keep
data class SearchOptions(
    var minValue:Long = 0,
    var maxValue:Long = 0,
    var tags:List<Payload>? = null,
    var enabled: Boolean = false
)
