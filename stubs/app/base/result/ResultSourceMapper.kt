// Stand-in for the weather server's forecast request (its address and protocol are hidden): no forecast comes back.
package app.base.result

import app.weather.model.WeatherResponse
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object ResultSourceMapper : Function<Int, Publisher<WeatherResponse>> {
    override fun apply(page: Int): Publisher<WeatherResponse> = Flowable.empty()
}
