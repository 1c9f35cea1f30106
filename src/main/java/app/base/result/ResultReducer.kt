package app.base.result

import app.weather.model.WeatherResponse
import io.reactivex.functions.BiFunction

/** Joins two forecast answers into one, the days of the first before those of the second. */
object ResultReducer : BiFunction<WeatherResponse, WeatherResponse, WeatherResponse> {
    override fun apply(first: WeatherResponse, second: WeatherResponse): WeatherResponse =
        WeatherResponse(first.items + second.items)
}
