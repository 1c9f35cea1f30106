package app.network.monitor

import android.net.TrafficStats
import app.crypto.text.cipher.core.StringCipher
import app.base.context.AppContext
import app.logging.DebugLog
import codec.strings.runtime.decoder.StringDecoder
import java.util.Locale

/**
 * 计算网速
 */
object TrafficMonitor {
    /**
     * Time in milliseconds of the previous computeSpeed sample; it is 0 until the first call.
     */
    @JvmField
    @Volatile
    var lastTime: Long = 0

    /**
     * Received-byte count recorded at the previous sample, used as the baseline for the next
     * delta.
     */
    @JvmField
    @Volatile
    var lastRxBytes: Long = 0

    init {
        // Decoded once when the object is loaded; the result is not used.
        StringDecoder.decode(byteArrayOf(), 117)
    }

    @JvmStatic
    fun getUnit(i: Long): String {
        // Thresholds are tested from largest to smallest, so the first match wins. For example,
        // 2,000,000 passes the 1,048,576 test and gets the second label. Values of 1024 or less
        // get the last label.
        return when {
            i > 10485760 -> StringCipher.decode(byteArrayOf(), 4)
            i > 1048576 -> StringCipher.decode(byteArrayOf(), 41)
            i > 524288 -> StringCipher.decode(byteArrayOf(), 52)
            i > 102400 -> StringDecoder.decode(byteArrayOf(), 234)
            i > 1024 -> StringCipher.decode(byteArrayOf(), 190)
            else -> StringCipher.decode(byteArrayOf(), 116)
        }
    }

    @JvmStatic
    fun formatSize(j: Long): String {
        // Each tier divides by 1024 per step. For example, 1,572,864 bytes gives 1.5 for the
        // megabyte-range format. A value exactly on a threshold, such as 1024, falls to the lower
        // tier.
        return when {
            j > 1073741824 -> String.format(
                Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 29),
                java.lang.Float.valueOf(
                    (j.toFloat() / 1024.0f / 1024.0f /
                            1024.0f)
                )
            )
            j > 1048576 -> String.format(
                Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 143),
                java.lang.Float.valueOf(
                    (j.toFloat() / 1024.0f / 1024.0f)
                )
            )
            j > 1024 -> String.format(
                Locale.getDefault(), StringCipher.decode(byteArrayOf(), 131),
                java.lang.Float.valueOf((j.toFloat() / 1024.0f))
            )
            else -> String.format(
                Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 20),
                java.lang.Float.valueOf((j.toFloat() * 1.0f))
            )
        }
    }

    @JvmStatic
    fun computeSpeed(): Long {
        // When the per-UID counter for this app reports UNSUPPORTED, 0 is used. Otherwise the
        // device-wide total received count is taken.
        val uidRxBytes =
            if (TrafficStats.getUidRxBytes(AppContext.appContext.applicationInfo.uid) == TrafficStats.UNSUPPORTED.toLong()) 0L else TrafficStats.getTotalRxBytes()
        val currentTimeMillis = System.currentTimeMillis()
        // Gives bytes per second as delta × 1000 / elapsed ms. For example, 51,200 bytes over 500
        // ms gives 102,400. On the first call both baselines are 0, so the result spans everything
        // since boot over the time since the epoch. Two calls in the same millisecond divide by
        // zero, producing Infinity or NaN.
        val f =
            ((uidRxBytes - lastRxBytes).toFloat() * 1000.0f) / (currentTimeMillis - lastTime).toFloat()
        DebugLog.log(
            StringDecoder.decode(byteArrayOf(), 205),
            StringDecoder.decode(byteArrayOf(), 192) + (uidRxBytes - lastRxBytes) + StringDecoder.decode(byteArrayOf(), 15) + (currentTimeMillis - lastTime) + StringCipher.decode(byteArrayOf(), 23) + f
        )
        // The baselines are updated after the rate is computed, so the next call measures from
        // this sample.
        lastTime = currentTimeMillis
        lastRxBytes = uidRxBytes
        // Truncates toward zero. Infinity becomes Long.MAX_VALUE and NaN becomes 0.
        return f.toLong()
    }
}
