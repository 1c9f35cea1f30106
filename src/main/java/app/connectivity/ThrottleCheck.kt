/*
 * Maps each timer tick to whether TimedRefreshManager's interval has passed since its last
 * recorded activity, and logs either outcome.
 */
package app.connectivity

import app.lock.help.SettingsStore
import app.text.codec.bytes.simple.StringDecoder
import io.reactivex.rxjava3.functions.Function
import support.strings.encoded.table.EncodedStrings

class ThrottleCheck<T, R> : Function<Long, Boolean> {
    // True once more than the interval has passed since the last activity.
    override fun apply(tick: Long): Boolean {
        // The comparison is strict: with intervalMillis at 60000, 60000 ms elapsed gives false and
        // 60001 ms gives true. The tick value itself is ignored.
        return if (System.currentTimeMillis() - TimedRefreshManager.lastActivityTime > TimedRefreshManager.intervalMillis) {
            SettingsStore.prefs().logMessage(StringDecoder.decode(byteArrayOf(), 212))
            true
        } else {
            SettingsStore.prefs().logMessage(EncodedStrings.decode(byteArrayOf(), 217))
            false
        }
    }

    companion object {
        val instance = ThrottleCheck<Long, Boolean>()
    }
}
