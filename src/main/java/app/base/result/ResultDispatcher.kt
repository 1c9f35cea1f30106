package app.base.result

import androidx.lifecycle.MutableLiveData
import app.weather.model.WeatherResponse

/** Where the charging screen's weather forecast arrives once loaded. */
object ResultDispatcher {
    val resultData = MutableLiveData<WeatherResponse>()
}
