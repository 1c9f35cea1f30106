/*
 * Declares WeatherCallback, an interface with no members to implement.
 */
package app.core.api

interface WeatherCallback
