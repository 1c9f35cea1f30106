/*
 * Turns a timestamp into whole days elapsed, rounded up.
 */
package app.util2

object ElapsedDays {

    private const val MILLISECONDS_PER_DAY = 8.64E7f

    fun daysSince(timestamp: Long?): Int {
        // Null gives 0; a time 1.2 days ago gives 2.
        return if (timestamp == null) 0 else {
            Math.ceil(
                    (System.currentTimeMillis() - timestamp) / MILLISECONDS_PER_DAY.toDouble()
            ).toInt()
        }
    }
}
