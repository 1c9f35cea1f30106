package app.countlimit.impl

import android.content.SharedPreferences
import app.lock.help.SettingsStore
import app.storage5.PrefStore
import java.util.TimeZone

/** Keeps how often a thing was shown today (under the keys its storage names) and when it was shown last, and tells
 *  whether today's count still allows one more. */
class CountLimitRecorder(
    val settings: BaseSettings,
    val storage: AbstractStorage,
    val logger: SettingsStore.Prefs
) {

    /** Today's count is below the settings' daily limit; a count kept on an earlier day does not count. */
    fun isDailyShowCountAllow(): Boolean = todayCount() < settings.getDailyShowLimit()

    /** When it was shown last, or 0 if never. */
    fun lastShownTime(): Long = storage.prefs.getLong(storage.getLastShownKey(), 0L)

    private fun todayCount(now: Long = System.currentTimeMillis()): Int {
        val prefs = storage.prefs
        if (prefs.getLong(storage.getDailyKey(), -1L) != dayOf(now)) return 0
        return prefs.getLong(storage.getDailyCountKey(), 0L).toInt()
    }

    private fun dayOf(time: Long): Long = (time + TimeZone.getDefault().getOffset(time)) / DAY_MILLIS

    abstract class BaseSettings {
        abstract fun getFlushIntervalSeconds(): Int

        abstract fun getExperimentTag(): String

        /** How many shows a day allows; no limit unless a subclass gives one. */
        open fun getDailyShowLimit(): Int = Int.MAX_VALUE
    }

    /** The keys the counts are kept under, in the app's preferences. */
    abstract class AbstractStorage {
        abstract fun getSessionKey(): String

        abstract fun getDailyKey(): String

        abstract fun getLastShownKey(): String

        abstract fun getDailyCountKey(): String

        open val prefs: SharedPreferences
            get() = PrefStore.prefs
    }

    private companion object {
        const val DAY_MILLIS = 24L * 60 * 60 * 1000
    }
}
