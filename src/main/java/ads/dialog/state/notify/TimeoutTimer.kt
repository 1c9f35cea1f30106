/*
 * Runs one cancellable countdown that calls the subclass's onTimeout on the main dispatcher after
 * a given delay. startTimer replaces any pending countdown, and cancel stops it and clears the
 * stored job.
 */
package ads.dialog.state.notify

import com.app.core.base.log.Logger
import app.ui.config.LabelProvider
import com.guard.strings.cipher.runtime.StringDecryptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.support.text.codec.StringDecoder

abstract class TimeoutTimer {

    private var timerJob: Job? = null

    fun startTimer(delayMillis: Long) {
        Logger.info(LabelProvider.tag, StringDecoder.decode(byteArrayOf(), 47), StringDecoder.decode(byteArrayOf(), 23) + delayMillis)

        // The earlier job is cancelled before the delay is checked. A restart therefore drops the
        // old countdown, and a delay of zero or less only stops it, leaving timerJob pointing at
        // the cancelled job.
        timerJob?.cancel()
        if (delayMillis <= 0L) return

        // The job runs in GlobalScope, so it is not tied to any owner's lifecycle. Only cancel or
        // a later startTimer stops it.
        timerJob = GlobalScope.launch(Dispatchers.Main) {
            delay(delayMillis)
            Logger.info(LabelProvider.tag, StringDecryptor.decrypt(byteArrayOf(), 0), StringDecoder.decode(byteArrayOf(), 203))
            // This runs on the main thread once the full delay has passed without cancellation.
            onTimeout()
        }
    }

    fun cancel() {
        if (timerJob == null) return
        Logger.info(LabelProvider.tag, StringDecoder.decode(byteArrayOf(), 59), StringDecoder.decode(byteArrayOf(), 124))
        timerJob?.cancel()
        timerJob = null
    }

    abstract fun onTimeout()

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is unused
            StringDecryptor.decrypt(byteArrayOf(), 14)
        }
    }
}
