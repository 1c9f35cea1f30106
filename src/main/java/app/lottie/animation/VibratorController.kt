/*
 * Drives the device vibrator through a small mode machine: each write to mode runs a start, pause,
 * resume or stop action, and advanceMode picks the next mode from currentMode. Starting plays a
 * waveform and creates a new ProgressTimer, while pausing and stopping cancel both. A lifecycle
 * pause forces a non-silent reset.
 */
package app.lottie.animation

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class VibratorController(context: Context) : DefaultLifecycleObserver {
    val vibrator =
        context.getSystemService(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 209)
        ) as Vibrator

    var onVibrateStart: (() -> Unit) = {}
    var modeListener: ((Int) -> Unit) = {}
    var onIdle: () -> Unit = {}
    var onFinished: () -> Unit = {}
    var onPulse: () -> Unit = {}

    var timeoutMillis = 20000L
    var elapsedMillis = 0L
    var phase = 0
    var pulseIndex = 0
    var pulseTotal = 0
    var timer: CountDownTimer? = null
    var count = 0
    var baseProgress = 0
    var progressPercent = 0
    var isFinished = false
    var onProgress: (Int) -> Unit = {}

    // Last applied mode: -1 none, 0 started, 1 paused, 2 resumed, 3 stopped
    var currentMode = -1

    /**
     * afterChange runs on every assignment to mode, even one that repeats the current value, so
     * setting 0 twice restarts the pattern twice.
     */
    val stateMachine = object : ObservableProperty<Int>(-1) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Int,
            newValue: Int
        ) {
            currentMode = newValue
            when (newValue) {
                0 -> startPattern()
                1 -> {
                    cancelVibration()
                    // Sets pulseIndex to pulseTotal before onPulse runs, so the callback sees both
                    // counters equal.
                    pulseIndex = pulseTotal
                    onPulse()
                }

                2 -> {
                    // The restarted timer is built from timeoutMillis, so resuming uses
                    // elapsedMillis as its length.
                    timeoutMillis = elapsedMillis
                    phase = 0
                    startPattern()
                }

                3 -> reset(silent = false)
            }
        }
    }

    var mode by stateMachine

    fun startPattern(
        pattern: LongArray = longArrayOf(0, 1000),
        amplitudes: IntArray = intArrayOf(255, 255),
        repeat: Int = 0,
    ) {
        // cancelVibration always sets timer to null, so the check below always passes and each
        // call creates a new ProgressTimer.
        cancelVibration()
        if (timer == null) {
            timer = ProgressTimer(
                this@VibratorController,
                timeoutMillis,
                200L
            ).start()
        }
        onVibrateStart()
        // The defaults give an immediate 1000 ms pulse at full amplitude, and repeat 0 loops the
        // waveform from its first entry until it is cancelled.
        vibratePattern(pattern, amplitudes, repeat)
    }

    fun vibratePattern(pattern: LongArray, amplitudes: IntArray, repeat: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createWaveform(
                    pattern,
                    amplitudes,
                    repeat,
                )
            )
        } else {
            vibrator.vibrate(longArrayOf(0, 1000), repeat)
        }
    }

    /**
     * Plays a single 100 ms pulse, because repeat -1 plays the waveform once.
     */
    fun vibrateTick() =
        vibratePattern(longArrayOf(0, 100), intArrayOf(255, 255), -1)

    fun reset(silent: Boolean) {
        // Writing currentMode directly skips afterChange, so reset does not recurse, and the next
        // advanceMode call chooses mode 0.
        currentMode = 3
        timeoutMillis = 20000L
        elapsedMillis = 0L
        phase = 0
        pulseTotal = 0
        pulseIndex = 0
        count = 0
        progressPercent = 0
        isFinished = false
        cancelVibration()
        // silent skips only the onFinished callback, and the state is cleared either way.
        if (silent) return
        onFinished()
    }

    override fun onPause(owner: LifecycleOwner) {
        reset(silent = false)
    }

    fun cancelVibration() {
        vibrator.cancel()
        timer?.cancel()
        timer = null
    }

    fun advanceMode() {
        when (currentMode) {
            0 -> mode = 1
            1 -> mode = 2
            2 -> mode = 1
            -1, 3 -> mode = 0
        }
    }
}
