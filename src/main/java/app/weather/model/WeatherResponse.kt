package app.weather.model

/** A weather forecast: one item per day, first today's, each with its condition name and temperature range. */
class WeatherResponse(val items: List<Item>) {
    class Item(val weather: String?, val minTemp: Int, val maxTemp: Int)
}
