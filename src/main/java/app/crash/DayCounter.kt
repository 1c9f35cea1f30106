/*
 * Counts calendar-day boundaries between a timestamp and the current time, using the default
 * Calendar's time zone. daysBetween first orders the two instants. It then either subtracts
 * day-of-year values within one year or sums the remaining days across each year spanned.
 */
package app.crash

import app.strings.text.codec.TextDecoder
import protect.strings.runtime.decoder.StringDecoder
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

object DayCounter {

    init {
        StringDecoder.decode(byteArrayOf(), 68)
        StringDecoder.decode(byteArrayOf(), 77)
        StringDecoder.decode(byteArrayOf(), 217)
        TextDecoder.decode(byteArrayOf(), 240)
        StringDecoder.decode(byteArrayOf(), 115)
        TextDecoder.decode(byteArrayOf(), 59)
    }

    /**
     * Calculate how many calendar days lie between the given timestamp and now
     *
     * @param timestamp timestamp
     * @return days between the timestamp and now
     */
    fun daysBetween(timestamp: Long): Int {
        var days = 0
        var timestamp1 = timestamp
        var timestamp2 = Date().time
        // Swapping makes the result never negative, so a future timestamp counts the same way as a
        // past one.
        if (timestamp1 >= timestamp2) {
            val tmp = timestamp2
            timestamp2 = timestamp1
            timestamp1 = tmp
        }
        val calTimestamp1 = Calendar.getInstance()
        val calTimestamp2 = Calendar.getInstance()
        calTimestamp1.timeInMillis = timestamp1
        calTimestamp2.timeInMillis = timestamp2
        val year1 = calTimestamp1.get(Calendar.YEAR)
        val year2 = calTimestamp2.get(Calendar.YEAR)
        if (year2 > year1) {
            val day1 = calTimestamp1.get(Calendar.DAY_OF_YEAR)
            val day2 = calTimestamp2.get(Calendar.DAY_OF_YEAR)
            // The first year adds the days left after day1, middle years add their full length,
            // and the last year adds day2. Example: 30 Dec 2024 (day 365 of a leap year) gives
            // 366-365=1, and 1 Jan 2025 adds 1, so the result is 2.
            for (i in year1..year2) {
                days += if (i == year1) {
                    if (GregorianCalendar().isLeapYear(year1)) {
                        366 - day1
                    } else {
                        365 - day1
                    }
                } else {
                    if (i == year2) {
                        day2
                    } else {
                        if (GregorianCalendar().isLeapYear(i)) {
                            366
                        } else {
                            365
                        }
                    }
                }
            }
        } else if (year2 == year1) {
            // Two instants on the same date give 0, however many hours apart they are.
            days = calTimestamp2.get(Calendar.DAY_OF_YEAR) - calTimestamp1.get(Calendar.DAY_OF_YEAR)
        }
        return days
    }
}
