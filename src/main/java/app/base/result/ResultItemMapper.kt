package app.base.result

import app.weather.model.WeatherResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/** Hands each forecast answer on, one by one, to be joined. */
object ResultItemMapper : Function<WeatherResponse, ObservableSource<WeatherResponse>> {
    override fun apply(response: WeatherResponse): ObservableSource<WeatherResponse> = Observable.just(response)
}
