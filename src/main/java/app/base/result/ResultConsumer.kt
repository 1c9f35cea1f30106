/*
 * Each forecast becomes ResultDispatcher.resultData's value through setValue, so accept must be
 * called on the main thread.
 */
package app.base.result

import app.weather.model.WeatherResponse
import io.reactivex.functions.Consumer

/** Posts the joined forecast to [ResultDispatcher.resultData]. */
object ResultConsumer : Consumer<WeatherResponse> {
    override fun accept(response: WeatherResponse) {
        ResultDispatcher.resultData.value = response
    }
}
