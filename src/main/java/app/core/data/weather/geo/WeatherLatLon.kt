/*
 * Holds a mutable coordinate pair; the constructor takes longitude before latitude.
 */
package app.core.data.weather.geo

data class WeatherLatLon(var longitude: Double, var latitude: Double)
