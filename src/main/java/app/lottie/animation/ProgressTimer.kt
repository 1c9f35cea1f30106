/*
 * Countdown timer that reports to its AudioFragment owner: each tick bumps the owner's count,
 * stores the remaining millis, derives a percent, logs it with the mode, and pushes it through
 * onProgress. On finish, onFinished runs before isFinished becomes true.
 */
package app.lottie.animation

import android.os.CountDownTimer
import android.util.Log
import app.security.text.codec.core.StringDecoder
import guard.strings.codec.runtime.TextDecoder
import app.lottie.animation.VibratorController as AudioFragment

/**
 * 进度计时器
 */
class ProgressTimer(
    private val owner: AudioFragment,
    millisInFuture: Long,
    countDownInterval: Long
) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        owner.onFinished()
        owner.isFinished = true
    }

    override fun onTick(millisUntilFinished: Long) {
        owner.count++
        owner.elapsedMillis = millisUntilFinished
        // count / 100f * 100 equals count, so the 37th tick yields 37.
        var progress = (owner.count / 100f * 100).toInt()
        // In state 2 the progress continues from baseProgress and is capped at 100
        if (owner.currentMode == 2) {
            // With baseProgress 80 and count 30 this gives 110, which is clamped to 100.
            progress += owner.baseProgress
            if (progress > 100) progress = 100
        }
        owner.progressPercent = progress

        Log.d(
            StringDecoder.decode(byteArrayOf(), 213),
            TextDecoder.decode(byteArrayOf(), 167) + owner.currentMode +
                StringDecoder.decode(byteArrayOf(), 35) + progress
        )
        owner.onProgress(progress)
    }
}
