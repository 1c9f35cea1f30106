/*
 * Draws the first forecast item of a weather response onto the battery charge screen. It makes the
 * weather layout visible, picks a small icon for the condition and writes a temperature range as
 * text. Each onChanged call redraws these views and gets the binding again through the extension
 * property on every access.
 */
package app.lock.batterycharge

import android.view.View
import app.text.table.StringTableDecoder
import app.weather.R
import app.weather.model.WeatherResponse
import androidx.lifecycle.Observer
import app.lock.databinding.ChildHostFragment
import support.text.codec.TextDecoder

/**
 * Casts whatever createCardConfig returns to ChildHostFragment?; a result of another type throws
 * ClassCastException, and null reaches the !! uses below.
 */
private val BatteryChargeScreenFragment.binding get() = createCardConfig() as ChildHostFragment?

class ForecastObserver<T>(private val fragment: BatteryChargeScreenFragment) : Observer<T> {
    override fun onChanged(response: T) {
        // The unchecked cast assumes each emitted value is a WeatherResponse with at least one
        // item; an empty items list throws IndexOutOfBoundsException.
        val firstWorkingWord = (response as WeatherResponse).items[0]

        fragment.binding!!.weatherLayout.visibility = View.VISIBLE

        // Matches on the condition's string form; any name not listed falls back to the sunny
        // icon, the same one CLEAR_DAY and CLEAR_NIGHT get.
        val drawableResId: Int = when (firstWorkingWord.weather.toString()) {
            "CLEAR_DAY", "CLEAR_NIGHT" -> R.drawable.ic_sunny_small
            "CLOUDY" -> R.drawable.ic_overcast_small
            "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT" -> R.drawable.ic_cloudy_small
            "HEAVY_RAIN" -> R.drawable.ic_heavy_rain_small
            "MODERATE_RAIN" -> R.drawable.ic_moderate_rain_small
            "LIGHT_RAIN" -> R.drawable.ic_light_rain_small
            "HEAVY_SNOW" -> R.drawable.ic_heavy_snow_small
            "MODERATE_SNOW" -> R.drawable.ic_moderate_snow_small
            "LIGHT_SNOW" -> R.drawable.ic_light_snow_small
            "HEAVY_HAZE" -> R.drawable.ic_severe_haze_small
            "MODERATE_HAZE" -> R.drawable.ic_moderate_haze_small
            "LIGHT_HAZE" -> R.drawable.ic_mild_haze_small
            "STORM_RAIN" -> R.drawable.ic_rainstorm_small
            "STORM_SNOW" -> R.drawable.ic_blizzard_small
            "DUST" -> R.drawable.ic_floating_dust_small
            "SAND" -> R.drawable.ic_sand_dust_small
            "WIND" -> R.drawable.ic_gale_small
            "FOG" -> R.drawable.ic_fog_small
            else -> R.drawable.ic_sunny_small
        }

        // Set weather information
        val stringBuilder = StringTableDecoder.decodeInto(byteArrayOf(), 3, fragment.binding!!.weatherText)
        // Builds the range as min~max after the decoded prefix, e.g. minTemp 12 and maxTemp 20
        // give 12~20, then the decoded suffix follows.
        stringBuilder.append(firstWorkingWord.minTemp)
        stringBuilder.append('~')
        stringBuilder.append(firstWorkingWord.maxTemp)
        stringBuilder.append(TextDecoder.decodeText(byteArrayOf(), 82))
        fragment.binding!!.weatherText.text = stringBuilder.toString()

        fragment.binding!!.iconImage.setImageResource(drawableResId)
    }
}
