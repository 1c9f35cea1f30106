/*
 * Runs one step of a staged sequence: reads the stored step index from Prefs, dispatches an event
 * named by that step's STEP_NAMES entry, completes the worker's future with success, then advances
 * the index and schedules the next run through SyncScheduler. STEP_DELAYS_SECONDS holds offsets
 * counted from the first step, so the wait before the next run is the difference between two
 * entries. Step 0 first checks that the app's last-used time is older than the first offset, and
 * reschedules itself if it is not.
 */
package app.keepalive.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import app.common.lib.util.log.impl.LogHelper
import app.common.lib.util.storage.prefs.Prefs
import app.cache.storage.EventBus
import app.cache.storage.AppInitializer
import app.strings.builder.ops.StringOps
import app.strings.decode.xor.impl.XorDecoder
import shared.text.cipher.bytes.ByteCipher
import java.util.Calendar

object AliveJobRunner {

    @JvmStatic
    fun launch(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
        val storage = Prefs
        val currentStep = storage.getInt(AliveWorker2.KEY_STEP_COUNT, 0)
        // Clears the last-run time before the step runs; it is written again only after the event
        // has been dispatched.
        storage.putLong(AliveWorker2.KEY_STEP_LAST_TIME, 0L)

        // 첫 단계 시작 체크: 앱이 오래전에 사용되었는지 여부 (유휴 체크)
        if (currentStep == 0) {
            val lastUsedTime: Long = try {
                AppInitializer.getInstance().getLastUsedTime() as Long
            } catch (e: Exception) {
                0L
            }
            var delaySec: Long = AliveWorker2.STEP_DELAYS_SECONDS[0]
            // Example: with a first offset of 60 s and the app last used 20 s ago, leftTime is
            // 20000 - 60000 = -40000 ms, so the run is pushed back 41 s.
            val leftTime = Math.abs(System.currentTimeMillis() - lastUsedTime).minus((delaySec).times(1000))
            if (leftTime < 0) {
                completer.set(ListenableWorker.Result.success())
                AliveWorker2.getLogger().logError(XorDecoder.decode(byteArrayOf(), 250))
                // Adding 1 makes up for the seconds lost when the milliseconds are divided down,
                // so the retry lands after the idle threshold.
                SyncScheduler.scheduleOneTime(Math.abs(leftTime).div(1000).plus(1))
                return Unit
            }
        }

        // 유효한 단계 대상 확인
        val stepName = if (currentStep in AliveWorker2.STEP_NAMES.indices) AliveWorker2.STEP_NAMES[currentStep] else null

        // An index outside STEP_NAMES ends the run with success and schedules nothing further.
        if (stepName == null) {
            completer.set(ListenableWorker.Result.success())
            AliveWorker2.getLogger().logError(ByteCipher.decode(byteArrayOf(), 212) + currentStep)
            return Unit
        }

        // 이벤트 전송
        EventBus.dispatch(ByteCipher.decode(byteArrayOf(), 46), mapOf(XorDecoder.decode(byteArrayOf(), 112) to stepName))

        val now = System.currentTimeMillis()
        storage.saveLong(AliveWorker2.KEY_STEP_LAST_TIME, now)
        val logger = AliveWorker2.getLogger()
        val message = StringBuilder()
        message.append(AliveWorker2.TAG)
        StringOps.appendDecodedInt(byteArrayOf(), 224, message, currentStep)
        logger.logEvent(message.append(ByteCipher.decode(byteArrayOf(), 74)).append(stepName).toString())
        // Worker는 항상 성공으로 반환합니다.
        completer.set(ListenableWorker.Result.success())

        // 다음 단계 준비 및 예약
        var nextStep = currentStep + 1
        // Clamping makes the last index map to itself, which the check below treats as the end of
        // the sequence.
        if (nextStep >= AliveWorker2.STEP_NAMES.size) {
            nextStep = AliveWorker2.STEP_NAMES.size - 1
        }

        // 마지막 단계가 아닌 경우에만 예약
        if (nextStep != currentStep) {
            // The new index is stored before scheduling, so the next run picks up the following
            // step.
            storage.putInt(AliveWorker2.KEY_STEP_COUNT, nextStep)

            // currentStep에서 nextStep까지의 지연을 계산합니다.
            val nextDelay = AliveWorker2.STEP_DELAYS_SECONDS[nextStep] - AliveWorker2.STEP_DELAYS_SECONDS[currentStep]
            // The schedule message is built only when level 1 is loggable.
            if (LogHelper.isLoggable(1)) {
                val bytes = byteArrayOf()
                for (i in 12 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 90).toByte()
                LogHelper.logMessage(String(bytes, Charsets.UTF_8) + ' ' + SyncScheduler.formatDateTime(Calendar.getInstance().apply { timeInMillis = now + nextDelay.times(1000) }))
            }

            // Example: offsets of 60 s and 3600 s give a wait of 3540 s before the next step.
            SyncScheduler.scheduleOneTime(nextDelay)
        }
        return Unit
    }
}
