/*
 * Holds four key strings and lazily builds one shared CountLimitRecorder wired with
 * ActionCallback, HomeEnvConfig and the settings prefs. It also answers two gating questions.
 * isHomeDelayPassed compares the time since a stored timestamp against the remote cacheTtlSeconds
 * and logs when it blocks. isDailyLimited inverts the recorder's daily allowance.
 */
package app.home.env

import app.common.codec.ByteCipher
import app.countlimit.impl.CountLimitRecorder
import app.lock.help.SettingsStore
import app.remote.config.ConfigRepository
import app.remote.source.ReactiveSource
import app.strings.layer.GlLayer
import app.strings.table.StringTableDecoder
import kotlin.math.absoluteValue
import kotlinx.coroutines.rx3.await

object HomeEnv {
    val keyPrimary = byteArrayOf().let { bytes ->
        ByteCipher.decode(bytes, 68)
        String(bytes, Charsets.UTF_8)
    }
    val keySecondary = byteArrayOf().let { bytes ->
        StringTableDecoder.decode(bytes, 227, bytes, Charsets.UTF_8)
    }
    val keyTertiary = ByteCipher.nextString()
    val keyQuaternary = byteArrayOf().let { bytes ->
        StringTableDecoder.decode(bytes, 241, bytes, Charsets.UTF_8)
    }

    /**
     * Built on the first getRepository call and reused afterwards; the recorder reads the keys
     * above through HomeEnvConfig.
     */
    private val homeLazy: Lazy<CountLimitRecorder> = lazy {
        CountLimitRecorder(ActionCallback(), HomeEnvConfig(), getPrefs())
    }

    fun getRepository(): CountLimitRecorder {
        return homeLazy.value
    }

    suspend fun isHomeDelayPassed(): Boolean {
        // A missing config or bConfig yields -1, which the check below treats as no delay.
        val intervalSeconds = ConfigRepository.getRemoteConfig()?.bConfig?.cacheTtlSeconds ?: -1L
        // A zero or negative TTL disables the delay, so the method logs and reports passed without
        // reading any timestamp.
        if (intervalSeconds <= 0L) {
            val logger = getPrefs()
            val bytes = byteArrayOf()
            // Undo the chained XOR of the message bytes.
            for (index in 22 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 182).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
            return true
        }
        // The emitted value is treated as a millisecond timestamp and mapped to allowed or
        // blocked.
        return ReactiveSource.create()
            .map { lastShown ->
                val now = System.currentTimeMillis()
                // absoluteValue keeps a timestamp later than now from going negative; for example,
                // 120500 ms apart gives 120 s after integer division.
                val elapsedSeconds = (now - lastShown).absoluteValue / 1000
                // The comparison is strict: with a 120 s TTL, 120 s elapsed is still blocked and
                // 121 s passes.
                val allowed = elapsedSeconds > intervalSeconds
                if (!allowed) {
                    val logger = getPrefs()
                    val bytes = byteArrayOf()
                    // Undo the chained XOR of the message bytes.
                    for (index in 9 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 133).toByte()
                    logger.log(
                        String(bytes, Charsets.UTF_8) +
                                GlLayer.StringDecoder.decode(byteArrayOf(), 90) +
                                intervalSeconds +
                                GlLayer.StringDecoder.decode(byteArrayOf(), 212) +
                                elapsedSeconds + "]"
                    )
                }
                allowed
            }
            .defaultIfEmpty(true)
            .await()
    }

    suspend fun isDailyLimited(): Boolean {
        // True once the recorder no longer allows another show today.
        return !getRepository().isDailyShowCountAllow()
    }

    fun getPrefs(): SettingsStore.Prefs {
        return SettingsStore.prefs()
    }
}
