package app.common.util.time.clock

/** The app's clock (wall time in milliseconds). */
class AppClock private constructor() {
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    companion object {
        private val clock by lazy { AppClock() }

        @JvmStatic
        fun get(): AppClock = clock
    }
}
