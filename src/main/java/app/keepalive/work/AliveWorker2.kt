/*
 * Provides a WorkManager ListenableWorker whose startWork logs a start message and passes the
 * future's completer to AliveJobRunner on a GlobalScope coroutine, so the step logic runs off the
 * calling thread and completes the future itself. The companion object holds the shared tag, the
 * logger lookup, the Prefs keys, and the parallel tables of step offsets and event names that
 * AliveJobRunner indexes by step.
 */
package app.keepalive.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.common.lib.text.codec.ByteXor
import app.common.lib.util.log.impl.LogHelper
import app.common.lib.util.log.impl.Logger
import app.strings.builder.ops.StringOps
import app.strings.decode.xor.impl.XorDecoder
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import shared.text.cipher.bytes.ByteCipher

class AliveWorker2(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {

    override fun startWork(): ListenableFuture<Result> {
        val logger = getLogger()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (67 xor bytes[0].toInt()).toByte()
        logger.logEvent("$TAG " + String(bytes, Charsets.UTF_8))
        return CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch { AliveJobRunner.launch(completer) }
            // The value returned here only labels the future for debugging; the work result comes
            // from the completer.
            TAG
        }
    }

    companion object {
        /**
         * Every log call in this worker and in AliveJobRunner goes through the logger keyed by
         * WORK_TAG, which is derived from TAG.
         */
        internal fun getLogger(): Logger { return LogHelper.getLogger(WORK_TAG) }
        val TAG = String(byteArrayOf().also { ByteXor.decodeInPlace(it, 118) }, Charsets.UTF_8)
        val WORK_TAG = StringOps.appendDecoded(byteArrayOf(), 50, StringBuilder(), TAG)
        val KEY_STEP_COUNT = byteArrayOf().let { StringOps.decodeToString(it, 201, it, Charsets.UTF_8) }
        val KEY_STEP_LAST_TIME = byteArrayOf().let { StringOps.decodeToString(it, 157, it, Charsets.UTF_8) }

        /**
         * Offsets in seconds, one per step at the same index as STEP_NAMES; AliveJobRunner
         * subtracts neighbouring entries to get each wait.
         */
        val STEP_DELAYS_SECONDS = longArrayOf()

        // 단계별 이벤트 이름
        val STEP_NAMES = arrayOf(
            ByteCipher.decode(byteArrayOf(), 252),
            XorDecoder.decode(byteArrayOf(), 58),
            ByteCipher.decode(byteArrayOf(), 168),
            ByteCipher.decode(byteArrayOf(), 246),
            ByteCipher.decode(byteArrayOf(), 96),
            XorDecoder.decode(byteArrayOf(), 111),
            XorDecoder.decode(byteArrayOf(), 101),
        )
    }
}
