/*
 * Reads and sets the music stream volume through AudioManager, and reports volume changes as a
 * rounded percentage to a replaceable listener. As a lifecycle observer it registers a
 * ContentObserver on Settings.System in onStart and removes it in onDestroy. Each settings change
 * recomputes the percentage from the current and cached max volume and calls volumeListener.
 */
package app.lottie.animation

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.guard.builder.codec.core.StringAppender
import app.guard.text.codec.core.StringDecoder
import kotlin.math.roundToInt

class VolumeObserver(val context: Context) : DefaultLifecycleObserver {
    private val audioManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), 166)) as AudioManager

    /**
     * Read once at construction and reused by setVolumeFraction and by the percentage in onChange.
     */
    val maxVolume: Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    /**
     * Queried on every access, so it reflects changes made outside this class.
     */
    val currentVolume: Int
        get() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    private val observer = lazy { SettingsObserver() }

    // Функция для установки громкости
    fun setVolumeFraction(volume: Float) {
        // The fraction is used as given, with no clamping; for example maxVolume 15 and 0.5 gives
        // 7.5, which rounds to 8.
        val targetVolume = (maxVolume * volume).roundToInt()
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
        Log.d(
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 57),
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 191) + maxVolume + StringDecoder.decode(byteArrayOf(), 68) +
                (maxVolume * volume) + StringDecoder.decode(byteArrayOf(), 92) + targetVolume
        )
    }

    /**
     * Receives the volume percentage from SettingsObserver; assign it before changes should be
     * reported.
     */
    var volumeListener: (Int) -> Unit = UnitIntAction

    override fun onStart(owner: LifecycleOwner) {
        // With notifyForDescendants set to true, any change under Settings.System, not only
        // volume, triggers onChange.
        context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, observer.value)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        context.contentResolver.unregisterContentObserver(observer.value)
    }

    /**
     * Callbacks are posted to the main looper, so volumeListener runs on the main thread.
     */
    inner class SettingsObserver : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            // For example, current 7 of max 15 gives 46.67, which is passed to the listener as 47.
            val volumePercentage = (currentVolume / maxVolume.toFloat()) * 100
            volumeListener(volumePercentage.roundToInt())
            val tag = StringDecoder.decode(byteArrayOf(), 207)
            val builder = StringBuilder()
            StringAppender.appendDecoded(byteArrayOf(), 223, builder, selfChange)
            Log.d(
                tag,
                builder.append(StringDecoder.decode(byteArrayOf(), 226)).append(maxVolume)
                    .append(StringDecoder.decode(byteArrayOf(), 136)).append(currentVolume)
                    .append(StringDecoder.decode(byteArrayOf(), 172)).append(volumePercentage).toString()
            )
        }
    }

    companion object {
        const val initialValue = 0
    }
}
