package app.weather.meta

import com.google.gson.annotations.SerializedName as oO0oOo0O

/**
 * <p>
 * 天气情况记录
 * </p>
 */
open class WeatherRecord {
    @oO0oOo0O("index")
    private var index = 0

    @oO0oOo0O("desc")
    var desc: String? = null
        private set
}
