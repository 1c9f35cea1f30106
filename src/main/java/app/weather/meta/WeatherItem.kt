package app.weather.meta

import com.google.gson.annotations.SerializedName as oO0oOo0O

/**
 * <p>
 * 天气情况的条目
 * </p>
 */
open class WeatherItem {

    @oO0oOo0O("index")
    private var index = 0

    @oO0oOo0O("desc")
    var desc = ""
        private set
}
