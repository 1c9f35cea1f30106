package app.dust.fragment

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.PI
import kotlin.math.sin

/** The dust page's presenter: plays the low cleaning tone through one timed run and reports its progress in percent. */
class DustPlayer : DefaultLifecycleObserver {

    var onProgress: ((Number) -> Unit)? = null
    var onPaused: (() -> Unit)? = null
    var onFinished: (() -> Unit)? = null

    var progress = 0
        private set
    @Volatile
    var running = false
        private set

    /** Counts the starts, so that a feeder of an earlier start ends. */
    @Volatile
    private var session = 0

    private val handler = Handler(Looper.getMainLooper())
    private var track: AudioTrack? = null

    private val tick = object : Runnable {
        override fun run() {
            progress++
            onProgress?.invoke(progress)
            if (progress >= 100) finish() else handler.postDelayed(this, STEP_MS)
        }
    }

    /** Starts or resumes the run; a finished run stays finished. */
    fun start() {
        if (running || progress >= 100) return
        running = true
        val out = tone()
        out.play()
        val mine = ++session
        // feeds the tone while the run plays; write blocks as the track drains
        Thread {
            while (running && session == mine) {
                if (out.write(samples, 0, samples.size) < 0) break
            }
        }.start()
        handler.postDelayed(tick, STEP_MS)
    }

    /** Pauses a playing run, else starts or resumes it. */
    fun togglePlay() {
        if (running) {
            running = false
            handler.removeCallbacks(tick)
            track?.stop()
            onPaused?.invoke()
        } else {
            start()
        }
    }

    /** Ends the run at once, as if its time were up. */
    fun skip() {
        if (progress >= 100) return
        progress = 100
        onProgress?.invoke(progress)
        finish()
    }

    private fun finish() {
        running = false
        handler.removeCallbacks(tick)
        track?.stop()
        onFinished?.invoke()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        running = false
        handler.removeCallbacks(tick)
        track?.release()
        track = null
    }

    /** One second of the tone. */
    private val samples = ShortArray(SAMPLE_RATE) { i ->
        (sin(2 * PI * TONE_HZ * i / SAMPLE_RATE) * Short.MAX_VALUE).toInt().toShort()
    }

    private fun tone(): AudioTrack {
        track?.let { return it }
        val created = AudioTrack.Builder()
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
            .setAudioFormat(AudioFormat.Builder().setSampleRate(SAMPLE_RATE)
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
            .setTransferMode(AudioTrack.MODE_STREAM)
            .setBufferSizeInBytes(samples.size * 2)
            .build()
        track = created
        return created
    }

    companion object {
        const val SAMPLE_RATE = 44100
        const val TONE_HZ = 165
        const val STEP_MS = 300L
    }
}
