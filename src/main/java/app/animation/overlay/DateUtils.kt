/*
 * Formats dates in the device's default locale and tells whether a timestamp falls on a calendar
 * day other than today.
 */
package app.animation.overlay

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    init {
        // Decoded values are not used.
        oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 200)
        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 9)
        oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 28)
        oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 164)
        oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 153)
    }

    /**
     * A new formatter is built on each call, so the pattern can differ per call; an invalid
     * pattern makes SimpleDateFormat throw IllegalArgumentException.
     */
    fun formatDate(date: Date, format: String): String =
        SimpleDateFormat(format, Locale.getDefault()).format(date)

    fun isDifferentDay(timestamp: Long?): Boolean {
        // A missing timestamp counts as the same day.
        if (timestamp == null) return false
        val eventDate = Calendar.getInstance()
        val today = Calendar.getInstance()
        eventDate.timeInMillis = timestamp
        // Both year and day of year must match, so 1 March of two different years counts as
        // different; both calendars use the default time zone.
        return eventDate[Calendar.YEAR] != today[Calendar.YEAR] ||
            eventDate[Calendar.DAY_OF_YEAR] != today[Calendar.DAY_OF_YEAR]
    }
}
