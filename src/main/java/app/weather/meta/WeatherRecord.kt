/*
 * Gson maps index and desc like WeatherItem, but desc is nullable and defaults to null.
 */
package app.weather.meta

import com.google.gson.annotations.SerializedName

/**
 * <p>
 * 天气情况记录
 * </p>
 */
open class WeatherRecord {
    @SerializedName("index")
    private var index = 0

    @SerializedName("desc")
    var desc: String? = null
        private set
}
