/*
 * Gson maps index and desc from JSON; desc defaults to empty and is read-only outside.
 */
package app.weather.meta

import com.google.gson.annotations.SerializedName

/**
 * <p>
 * 天气情况的条目
 * </p>
 */
open class WeatherItem {

    @SerializedName("index")
    private var index = 0

    @SerializedName("desc")
    var desc = ""
        private set
}
