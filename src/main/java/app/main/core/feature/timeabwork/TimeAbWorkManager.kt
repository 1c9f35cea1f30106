/*
 * Decides whether the time-based feature stays enabled by combining a cache expiry, set from
 * remote config, with flags kept through ActivityHolder. Observers and RefreshWorker call refresh,
 * which checks the global and force-off switches, compares cacheExpiry with its stored copy and
 * calls shouldRefresh when needed. shouldRefresh compares the expiry with the clock, schedules
 * RefreshWorker for the remaining time and stores its answer. refresh stores the inverse of that
 * answer as the enabled flag and posts it to enabledLiveData.
 */
package app.main.core.feature.timeabwork

import androidx.lifecycle.MutableLiveData
import app.common.util.support.log.debug.LogHelper
import app.common.util.support.storage.prefs.ActivityHolder
import app.common.util.time.clock.AppClock
import app.cache.storage.AppInitializer
import app.text.codec.decode.impl.TextDecoder
import app.work.core.task.scheduler.WorkScheduler
import support.text.codec.strings.StringDecoder

object TimeAbWorkManager {
    var enabled: Boolean
    val storageKey: String = run {
        // Bytes are XOR-chained; undo the chain from the end, then the first byte with its key
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (167 xor bs[0].toInt()).toByte()
        String(bs, Charsets.UTF_8)
    }
    /**
     * A value of -1 means no expiry has arrived yet; refresh then keeps the feature enabled
     * without checking the clock.
     */
    var cacheExpiry: Long = -1
    val enabledLiveData = MutableLiveData(true)

    fun shouldRefresh(): Boolean {
        var result = true
        // A value of zero skips the clock check and counts as expired.
        if (cacheExpiry != 0L) {
            val t =
                AppClock.get().currentTimeMillis()
            // For example, an expiry 10,000 ms ahead gives i = 10000, schedules RefreshWorker with
            // that delay and returns false. A past expiry returns true and schedules nothing.
            val i = cacheExpiry - t
            LogHelper.log("${TextDecoder.decode(byteArrayOf(), 70)}$t${StringDecoder.decode(byteArrayOf(), 95)}$cacheExpiry")
            if (i > 0) {
                WorkScheduler.instance.schedule(
                    RefreshWorker::class.java,
                    i
                )
            }
            result = i <= 0
        }
        LogHelper.log("$storageKey${TextDecoder.decode(byteArrayOf(), 234)}$result${StringDecoder.decode(byteArrayOf(), 175)}${cacheExpiry}]")
        ActivityHolder.instance.putBoolean(StorageKeys.shouldRefreshKey, result)
        return result
    }

    /**
     * Synchronized because the observers and RefreshWorker's IO coroutine can call it at the same
     * time.
     */
    @Synchronized
    fun refresh() {

        var result = false
        // When AppInitializer.enabled is set, or the feature is already off, result stays false
        // and false is stored.
        if (!AppInitializer.enabled && enabled) {
            if (!ActivityHolder.instance.getBoolean(
                    StorageKeys.forceOffKey,
                    false
                )
            ) {
                result = if (cacheExpiry < 0) {
                    LogHelper.log("$storageKey${StringDecoder.decode(byteArrayOf(), 180)}${cacheExpiry}]")
                    false
                } else {
                    val cacheExpiryPre =
                        ActivityHolder.instance.getLong(StorageKeys.cacheExpiryKey, -1)
                    // A changed expiry is saved first, so the next call with the same value can
                    // take the stored-flag path below.
                    if (cacheExpiryPre != cacheExpiry) {
                        ActivityHolder.instance.putLong(
                            StorageKeys.cacheExpiryKey,
                            cacheExpiry
                        )
                        shouldRefresh()
                    } else {
                        val cacheExpiry1 =
                            ActivityHolder.instance.getLong(StorageKeys.cacheExpiryKey, -1)
                        // When the expiry is unchanged and the stored decision is true, this skips
                        // the clock and any scheduling.
                        if (cacheExpiry1 == cacheExpiry && ActivityHolder.instance.getBoolean(
                                StorageKeys.shouldRefreshKey,
                                false
                            )
                        ) {
                            LogHelper.log(StringDecoder.decode(byteArrayOf(), 176))
                            true
                        } else {
                            shouldRefresh()
                        }
                    }
                }
                // The stored flag is the inverse of the refresh decision
                result = !result
            } else {
                LogHelper.log(StringDecoder.decode(byteArrayOf(), 213))
            }
        }
        LogHelper.log("${TextDecoder.decode(byteArrayOf(), 218)}$result")
        ActivityHolder.instance.putBoolean(StorageKeys.enabledKey, result)
        enabled = result
        // Uses postValue because this can run off the main thread.
        enabledLiveData.postValue(enabled)
    }

    /**
     * Starts from the stored flag, defaulting to true before any refresh has stored one.
     */
    init {
        enabled = ActivityHolder.instance.getBoolean(StorageKeys.enabledKey, true)
    }
}
